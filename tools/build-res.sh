#!/usr/bin/env bash
# Runs at generate-sources: puts every AAR's classes on the class path, links the app's and the
# AARs' resources with Debian's aapt against framework-res.apk, and writes the R classes and
# Robolectric's test_config.properties.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
GEN=$T/generated-sources/r
X=$T/aar-x
mkdir -p "$T/classes" "$T/test-classes" "$GEN" "$BASE/src/main/assets"

# AAR classes, once per set of AARs
if [ ! -f "$X/.done" ] || [ -n "$(find "$T/aars" "$T/test-aars" -newer "$X/.done" -name '*.aar' 2>/dev/null | head -1)" ]; then
  rm -rf "$X"; mkdir -p "$X"
  for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$X/$n"
    for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes" 2>&1 | { grep -v 'excluded filename not matched' || true; }
    done
    if [ -d "$X/$n/res" ]; then
      # aapt v1 quirks: <id name>, format= on android: attrs, @id before @+id
      find "$X/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")/<attr \1/g' {} +
      find "$X/$n/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
  done
  for aar in "$T"/test-aars/*.aar; do
    n=$(basename "$aar" .aar)
    [ -f "$T/aars/$n.aar" ] && continue
    mkdir -p "$X/test/$n"; unzip -q -o "$aar" -d "$X/test/$n"
    for j in "$X/test/$n/classes.jar" "$X/test/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/test-classes" 2>&1 | { grep -v 'excluded filename not matched' || true; }
    done
  done
  touch "$X/.done"
fi

# Resources
APK=$T/resources.ap_
if [ ! -f "$APK" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$X/.done" -newer "$APK" 2>/dev/null | head -1)" ]; then
  S=(-S src/main/res)
  for d in "$X"/*/res; do [ -d "$d" ] && S+=(-S "$d"); done
  rm -rf "$GEN"; mkdir -p "$GEN" "$T/rtxt"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
    -A src/main/assets -I "$FW" -J "$GEN" -F "$APK.tmp" --output-text-symbols "$T/rtxt"
  mv "$APK.tmp" "$APK"
  python3 tools/lib-r.py "$T/rtxt/R.txt" "$X" "$GEN"
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$APK
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.example.innovation
P
