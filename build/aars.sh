#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aar-files: its classes.jar and libs/*.jar go to
# $1/aar-classes, copied on to $1/classes (androidx.test's monitor to $1/test-classes), its res/
# and manifest stay under $1/aars/<name>. Then Debian's aapt builds R (for the app and every AAR's package) and
# $1/resources.ap_, which Robolectric reads, from src/main/AndroidManifest.xml, src/main/res and
# the AARs' res.
set -euo pipefail
target=$1
res=(-S src/main/res)
packages=()
mkdir -p "$target/aar-classes" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aars/$name"
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar"
    unzip -q -o "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
    classes="$target/aar-classes"
    [ "$name" = androidx.test.monitor ] && classes="$target/test-classes"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
  fi
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
cp -r "$target/aar-classes/." "$target/classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
