#!/bin/bash
# Android build glue for Maven: run by exec-maven-plugin in generate-sources, cwd = project dir.
#   usage: [BUILD_DIR=dir] bash aapt.sh [extra.own.package ...]
# In:  target/aars.txt, the AARs' paths (':'-separated) from maven-dependency-plugin:build-classpath,
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (if any).
# Out: target/classes/...           classes.jar (+ libs/*.jar) of every AAR, so they are on the
#                                   compile and test class path (Maven puts no AAR there);
#      target/aar/N-name/               each AAR unpacked (res/, AndroidManifest.xml, ...);
#      target/generated-sources/r   R.java for the app package, every AAR's package and the
#                                   given extra packages (all the same ids);
#      target/resources.ap_         the compiled resources (resources.arsc, res/, assets/, manifest);
#      target/test-classes/com/android/tools/test_config.properties
#                                   tells Robolectric where the manifest and resources.ap_ are.
# Needs: Debian packages aapt (v1) android-framework-res unzip.
set -euo pipefail
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
T=${BUILD_DIR:-target}
for tool in aapt unzip "$FRAMEWORK_RES"; do
  command -v "$tool" >/dev/null || [ -f "$tool" ] ||
    { echo "aapt.sh: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res) assets=() pkgs=("$@") n=0
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
IFS=: read -r -a aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
  n=$((n + 1)); d=$T/aar/$n-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then assets+=(-A "$d/assets"); fi
  pkgs+=("$(manifest_package "$d/AndroidManifest.xml")")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep . | sort -u | paste -sd: -)

# -S order = priority: the app's res first, then the AARs' (--auto-add-overlay lets those add new names)
set -x
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$(manifest_package "$MANIFEST")
PROPS
