#!/usr/bin/env bash
# Android resource/AAR step, run by Maven (exec-maven-plugin, phase generate-sources).
#
# Inputs (filled by maven-dependency-plugin:copy-dependencies just before):
#   $T/aar/main/*.aar   AARs of scope compile+runtime
#   $T/aar/all/*.aar    AARs of every scope (test-only ones = all - main)
# Outputs:
#   $T/aar-exploded/<name>/            each AAR unzipped; values XML normalised for aapt1
#   $T/classes/                        classes.jar + libs/*.jar of main AARs (compile + test classpath)
#   $T/test-classes/                   classes of test-only AARs (e.g. androidx.test:monitor)
#   $T/generated-sources/aapt/         R.java for the app package and every library with a non-empty R.txt
#   $T/aapt/resources.ap_              compiled resources + binary manifest (Robolectric android_resource_apk)
#   $T/aapt/AndroidManifest.xml        text manifest (Robolectric android_merged_manifest)
#   $T/aapt/R.txt                      symbol table
set -euo pipefail

T=$1            # ${project.build.directory}
MANIFEST=$2     # src/main/AndroidManifest.xml
APP_RES=$3      # src/main/res
FRAMEWORK=$4    # /usr/share/android-framework-res/framework-res.apk
AAPT=${5:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

EXPL=$T/aar-exploded
GEN=$T/generated-sources/aapt
OUT=$T/aapt
rm -rf "$EXPL" "$GEN" "$OUT"
mkdir -p "$EXPL" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

unzip_into() { # zip dir   (unzip is much faster than one JVM per archive; jar is the fallback)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# aapt1 (Android 10) cannot read two aapt2-only spellings found in AndroidX values files:
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr name="android:foo" format="..."/>     -> <attr name="android:foo"/>   (re-declaring a framework attr)
normalise_values() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")}{$1$2}g;
    s{(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;'
}

S_ARGS=()
PKGS=()
shopt -s nullglob
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPL/$name
  mkdir -p "$dir"
  unzip_into "$aar" "$dir"
  if [ -f "$T/aar/main/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip_into "$j" "$dest"
  done
  [ "$dest" = "$T/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    normalise_values "$dir/res"
    S_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then      # library code references its own R class
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

PKGS+=(com.rain.crow)       # bindings read ids through com.rain.crow.R (PhotoPick, replaced in stubs/)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
cp "$MANIFEST" "$OUT/AndroidManifest.xml"

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${S_ARGS[@]}" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
