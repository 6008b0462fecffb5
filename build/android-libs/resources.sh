#!/usr/bin/env bash
# Runs Debian's aapt2 (Android 10) over the app's resources and the libraries' res/ folders.
# It reads some of the newer libraries' files only after these textual mends of copies: format
# dropped where a library redeclares a framework attribute, attributes newer than API 29 (android:lStar) and values-v31+ folders left out,
# fraction dimens written as items, and aapt2's <macro> values written in place of each @macro/ reference.
# Before that, each AAR in AARS_DIR is unpacked, and its classes.jar into CLASSES_DIR.
# Usage: resources.sh ROOT_DIR AARS_DIR OUT_DIR CLASSES_DIR
set -euo pipefail
root=$1 aars=$2 out=$3 classes=$4
mkdir -p "$classes"
for file in "$aars"/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ]; then
    unzip -q -o "$file" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$classes"
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
copies=$out/aar-res
rm -rf "$copies" "$out/generated-sources/r"
mkdir -p "$copies" "$out/generated-sources/r"
args=() packages=()
for aar in "$aars"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  packages+=("$package")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$copies/$name"
  find "$copies/$name" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  find "$copies/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>##g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  if grep -rq '<macro ' "$copies/$name"; then
    python3 - "$copies/$name" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    values.update(macro.findall(open(f, encoding="utf-8").read()))
def expand(text):
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: values[m.group(1)], text)
    return text
for f in files:
    text = open(f, encoding="utf-8").read()
    if "macro" in text:
        open(f, "w", encoding="utf-8").write(expand(macro.sub("", text)))
PY
  fi
  args+=(-S "$copies/$name")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
# aapt2 compiles each folder, then links them (the libraries as overlays, the app's last); the
# resource ids that the code names by number are pinned in stable-ids.txt.
compiled=$out/aapt2-compiled
rm -rf "$compiled"
mkdir -p "$compiled"
links=()
for dir in "${args[@]}"; do
  [ "$dir" = -S ] && continue
  aapt2 compile --dir "$dir" -o "$compiled/$(basename "$dir").zip"
  links+=(-R "$compiled/$(basename "$dir").zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$compiled/app.zip"
aapt2 link --auto-add-overlay --manifest "$root/src/main/AndroidManifest.xml" \
  -I "$framework" "${assets[@]}" --extra-packages "$extra" \
  "${links[@]}" -R "$compiled/app.zip" \
  --stable-ids "$(dirname "$0")/stable-ids.txt" \
  --java "$out/generated-sources/r" -o "$out/resources.ap_"
# android:lStar is left out above, but androidx.core reads the index of ColorStateListItem's
# android:lStar: give it the index of the library's own lStar attribute, which the same files set.
find "$out/generated-sources/r" -name R.java -exec grep -l 'int ColorStateListItem_lStar=' {} + |
  xargs sed -i 's/^\( *public static final int ColorStateListItem_\)lStar=\([0-9]*\);/&\n\1android_lStar=\2;/'
