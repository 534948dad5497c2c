/*
 * A plain holder, not a Realm entity, pairing a vehicle with a follow flag and a type.
 */
package your.pack.harta.Objects;

public class FollowVehicle {

    public VehiclesPositions vehicle;
    public Boolean follow;
    public Integer type;

}
