#!/usr/bin/env bash
# Makes R (for the app and for each library that has resources) and the resource package that
# Robolectric loads, with Debian's aapt, from the app's res/assets and the unpacked AARs' res.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-config/com/android/tools"
args=(-S "$root/src/main/res")
pkgs=()
for dir in "$root"/deps/target/aars/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -A "$root/src/main/assets" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.normelin.live.damini
PROPS
