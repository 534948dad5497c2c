/*
 * Two success/error pairs: customers gets a CompanyObj list and sites gets a SiteObj list, whose
 * parameter is still named companyObjs.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.CompanyObj;
import your.pack.harta.Objects.SiteObj;

public interface SelectCompanyInterface
{
    void customers(ArrayList<CompanyObj> companyObjs);

    void customersError();

    void sites(ArrayList<SiteObj> companyObjs);

    void sitesError();
}
