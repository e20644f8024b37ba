#!/bin/bash
# Makes R.java (for com.kwai.ksquan, the packages that the code imports R from, and the AARs' own packages) and the
# resource APK that Robolectric reads, with Debian's aapt, from src/main/res and the AARs' res folders.
# Usage: aapt.sh APP_TARGET_DIR AAR_RES_DIR
set -euo pipefail
target=$1; aars=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S "$root/src/main/res")
packages=(com.kwai.middleware.facerecognition)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# packages whose files use their own package's R without importing one
for f in $(grep -rlE '\bR\.(layout|id|string|drawable|color|dimen|style|styleable|anim|array|integer|bool|font|menu|raw|xml|attr)\.' "$root/src/main/java"); do
  grep -qE '^import [a-zA-Z0-9_.]+\.R;?$' "$f" && continue
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.kwai.ksquan ] && packages+=("$pkg")
done
# packages that the code imports R from
for pkg in $(grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?$' "$root/src/main/java" | sed 's/^import //; s/\.R;*$//' | sort -u); do
  [ "$pkg" != com.kwai.ksquan ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
mkdir -p "$target/src" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$target/src" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.kwai.ksquan
PROPS
