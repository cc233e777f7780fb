#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for: picks the sources that are built
# (src/main/java less excluded-sources.txt), unpacks the AARs' classes, merges the manifests,
# links the resources with Debian's aapt, writes R for the app and for each library package,
# and points Robolectric at the result (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.lorbelio.socialchat
FW=/usr/share/android-framework-res/framework-res.apk

# 1. The sources that are built.
rm -rf "$T/app-sources"; mkdir -p "$T/app-sources"
cp -r src/main/java/. "$T/app-sources/"
grep -v '^#' excluded-sources.txt | sed '/^[[:space:]]*$/d' | while IFS= read -r f; do
  rm -rf "$T/app-sources/${f#src/main/java/}"
done

# 2. The AARs: classes.jar and libs/*.jar onto the class path, res/ kept for aapt.
unpack() { # $1 = folder of AARs, $2 = classes folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); x="$T/aar-x/$n"
    if [ ! -e "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -qo "$a" -d "$x"
      for j in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
      done
      touch "$x/.done"
    fi
  done
}
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes"
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

# 3. Library resources, with the syntax that aapt 1 rejects rewritten in a copy.
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
RES_ARGS=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar)
  [ -d "$T/aar-x/$n/res" ] || continue
  cp -r "$T/aar-x/$n/res" "$T/aar-res/$n"
  find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g' {} +
  find "$T/aar-res/$n" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  RES_ARGS+=(-S "$T/aar-res/$n")
done

# 4. The merged manifest and the links.
python3 tools/android_link.py merge "$PKG" src/main/AndroidManifest.xml "$T/AndroidManifest.xml" "$T"/aar-x/*/AndroidManifest.xml
rm -rf "$T/generated-sources/r" "$T/r-txt"; mkdir -p "$T/generated-sources/r" "$T/r-txt"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -I "$FW" -S src/main/res "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" -F "$T/resources.ap_"
python3 tools/android_link.py r "$T/r-txt/R.txt" "$T/generated-sources/r" "$PKG" "$T"/aar-x/*/

# 5. Robolectric reads the linked resources from here.
mkdir -p "$T/test-classes/com/android/tools" src/main/assets
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
