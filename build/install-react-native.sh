#!/bin/bash
# Puts React Native's Android AAR and POM, which Maven Central lacks but the npm package react-native ships under
# android/ in Maven's layout, into the local Maven repository; does nothing when they are there already (offline too).
# Usage: install-react-native.sh LOCAL_REPO
set -euo pipefail
repo=$1; ver=0.63.4
dest="$repo/com/facebook/react/react-native/$ver"
[ -f "$dest/react-native-$ver.aar" ] && [ -f "$dest/react-native-$ver.pom" ] && exit 0
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
src="package/android/com/facebook/react/react-native/$ver"
(cd "$tmp" && npm pack --silent "react-native@$ver" >/dev/null && tar xzf "react-native-$ver.tgz" "$src")
mkdir -p "$dest"
for ext in pom aar; do
  cp "$tmp/$src/react-native-$ver.$ext" "$dest/.react-native-$ver.$ext.part"
  mv "$dest/.react-native-$ver.$ext.part" "$dest/react-native-$ver.$ext"
done
