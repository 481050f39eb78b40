#!/usr/bin/env bash
# Unpacks the AndroidX and other AARs that Maven copied to target/aars (and target/test-aars),
# then runs Debian's aapt once over the app's resources and every AAR's resources to make the
# R classes (target/generated-sources/r) and the resource package Robolectric reads (target/app-res.apk).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
r_out=${R_OUT:-$target/generated-sources/r}
apk_out=${APK_OUT:-$target/app-res.apk}
work=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes" "$r_out" "$work"

unpack() { # $1 = folder of AARs, $2 = where their classes go
  local aar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # the test folder also lists the runtime AARs: those are unpacked once, as runtime ones
    [ "$1" != "$target/aars" ] && [ -e "$target/aars/$name.aar" ] && continue
    if [ ! -d "$work/$name" ]; then
      mkdir -p "$work/$name"
      unzip -q -o "$aar" -d "$work/$name"
      # aapt v1 rejects the short <id name="x"/> form
      if [ -d "$work/$name/res" ]; then
        find "$work/$name/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
    [ -f "$work/$name/classes.jar" ] && unzip -q -o "$work/$name/classes.jar" -d "$2"
    for jar in "$work/$name"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$name" >> "$work/.$(basename "$1")"
  done
}
if [ -z "${RES_ONLY:-}" ]; then
  rm -f "$work"/.aars "$work"/.test-aars
  unpack "$target/aars" "$target/classes"
  unpack "$target/test-aars" "$target/test-classes"
fi

packages=com.zalrotia.adcommon
resdirs=(-S src/main/res)
for name in $(sort -u "$work/.aars" 2>/dev/null); do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$work/$name/res" ] && [ -n "$(ls -A "$work/$name/res")" ]; then
    resdirs+=(-S "$work/$name/res")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r_out" -F "$apk_out" \
  --extra-packages "$packages"
