#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links their resources with the app's.
# Run by Maven at generate-sources (pom.xml); argument: the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/aapt $t/aapt

unpack() { # $1 list file, $2 class output folder
  tr ':' '\n' < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d "$2"; done
      if [ -d "$d/res" ]; then # aapt1 does not read some newer syntax
        find "$d/res" -name '*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      fi
    fi
    echo "$d"
  done
}
main=$(unpack $t/aar-main.txt $t/classes)
unpack $t/aar-test.txt $t/test-classes > /dev/null

rm -rf $t/generated-sources/aapt; mkdir -p $t/generated-sources/aapt
res=(-S src/main/res)
for d in $main; do [ -d "$d/res" ] && res+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J $t/generated-sources/aapt --output-text-symbols $t/aapt -F $t/resources.ap_

# One R a library, holding its own symbols with the values the link gave them.
for d in $main; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$pkg" = your.pack.harta ] && continue
  out=$t/generated-sources/aapt/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    { k=$2" "$3; if (!(k in v)) next; byType[$2]=byType[$2] "    public static final " $1 " " $3 " = " v[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (ty in byType) printf "  public static final class %s {\n%s  }\n", ty, byType[ty]
          print "}" }' $t/aapt/R.txt "$d/R.txt" > "$out"
done
