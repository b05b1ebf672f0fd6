#!/usr/bin/env bash
# Run by Maven: unzips the copied AARs' classes into target/(test-)classes, then aapt makes R (for the
# app and each AAR package) and target/res.ap_. Usage: build-res.sh <basedir> <build directory>
set -euo pipefail
shopt -s nullglob
base=$1
out=$2
gen=$out/generated-sources/r
mkdir -p "$out/classes" "$out/test-classes" "$gen"
res_args=(-S "$base/src/main/res")   # first -S wins: the app's own resources override the AARs'
pkgs=()
for aar in "$out"/aars/*/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qq -o "$aar" -d "$dir"
  scope=$(basename "$(dirname "$aar")")
  dest=$out/classes
  if [ "$scope" = test ]; then dest=$out/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do unzip -qq -o "$jar" -d "$dest"; done
  if [ "$scope" = test ]; then continue; fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/res.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
