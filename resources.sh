#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aars, puts their classes on the class path
# ($1/classes), makes R for the app and each library with Debian's aapt v1, and the resource apk
# (with the assets) that Robolectric reads through test_config.properties.
set -euo pipefail
target=$1; top=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars; gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
for aar in "$target"/test-aars/*.aar; do
  unzip -qo -p "$aar" classes.jar > "${aar%.aar}.jar"
  unzip -qo "${aar%.aar}.jar" -d "$target/test-classes"
done
res=(); pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] || continue
  # Forms that aapt v1 rejects, rewritten to ones it reads.
  rm -rf "$dir"/res/*-v31
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
    -e 's|<dimen name="([^"]*)">([0-9.]+)%</dimen>|<item name="\1" type="fraction">\2%</item>|' \
    -e 's|<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?/>|<attr name="\2"/>|g' \
    -e 's|@dimen/m3_fab_corner_size|@fraction/m3_fab_corner_size|' {} +
  find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$top/src/main/res" "${res[@]}" -A "$top/src/main/assets" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torsano.punshayariimg
PROPS
