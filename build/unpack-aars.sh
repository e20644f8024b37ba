#!/bin/bash
# Unzips each AAR that maven-dependency-plugin copied to TARGET/aar-files into TARGET/aars/<name>/.
set -euo pipefail
target=$1
rm -rf "$target/aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$target/aars/$name"
  (cd "$target/aars/$name" && jar xf "$aar")
done
python3 "$(dirname "$0")/fix-aar-res.py" "$target/aars"
