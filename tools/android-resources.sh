#!/usr/bin/env bash
# generate-sources step: unpacks the AARs that maven-dependency-plugin copied (classes onto the class path,
# resources for aapt), runs Debian's aapt over the app's and the libraries' resources, compiles the R classes
# and writes Robolectric's test_config.properties. Skipped by a stamp until the pom, res or manifest change.
set -e
pkg=$1
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
fw=/usr/share/android-framework-res/framework-res.apk
bash "$top/tools/sources.sh"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
  bash "$top/tools/setup-android.sh"
fi
stamp=$t/aars/.done
if [ -f "$stamp" ] && [ -z "$(find "$top/pom.xml" "$top/src/main/res" "$top/src/main/AndroidManifest.xml" "$top/tools" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$t/aapt" "$t/generated-sources/aapt" "$t/r-classes"
mkdir -p "$t/aapt/res" "$t/generated-sources/aapt" "$t/r-classes" "$t/classes" "$t/test-classes"
aapt dump resources $fw | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$t/aapt/framework-attrs.txt"
libdirs=()
pkgs=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$t/aars/x/$name
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$t/aapt/res/$name"
      find "$t/aapt/res/$name" -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' | xargs -r rm -rf
      libdirs+=(-S "$t/aapt/res/$name")
    fi
  done
done
mkdir -p "$t/aapt/res/zz-compat/values"
perl "$top/tools/aapt1-compat.pl" "$t/aapt/framework-attrs.txt" "$t/aapt/res/zz-compat/values/attrs.xml" "$t/aapt/res"
libdirs+=(-S "$t/aapt/res/zz-compat")
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${libdirs[@]}" "${assets[@]}" \
  -I $fw \
  -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
rj=$t/generated-sources/aapt/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$rj"
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  d=$t/generated-sources/aapt/${p//.//}; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $(grep -o 'public static class [a-z]*' "$rj" | awk '{print $4}'); do
      echo "  public static class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done
find "$t/generated-sources/aapt" -name R.java > "$t/r-classes/sources.txt"
javac -nowarn -d "$t/classes" @"$t/r-classes/sources.txt"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/src/main/assets
android_custom_package=$pkg
PROPS
touch "$stamp"
