#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied
# to target/aar, makes the asset database from its SQL, links all resources with Debian's aapt2
# into target/resources.ap_, writes R for the app and for each library package, and tells
# Robolectric where the manifest and the resource apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res-flat" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res-flat" "$T/assets/databases" "$T/generated-sources/r" "$T/classes" \
    "$T/test-classes/com/android/tools"

overlays=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -qo "$aar" -d "$dir"
    # androidx.test's AARs come with Robolectric and belong to the tests only.
    case $name in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
        overlays+=(-R "$T/res-flat/$name.zip")
    fi
done
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"

cp -r src/main/assets/. "$T/assets/"
sqlite3 "$T/assets/databases/selvanex_9.db" < src/main/db/selvanex_9.sql

aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    --java "$T/generated-sources/r" -o "$T/resources.ap_" --output-text-symbols "$T/R.txt" \
    -A "$T/assets" "${overlays[@]}" -R "$T/res-flat/app.zip"

# One R per library package, holding that library's own symbols with the ids of the app's link.
# androidx.cardview keeps the R.java that the sources hold.
for dir in "$T"/aar-x/*; do
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$pkg" = androidx.cardview ] && continue
    mkdir -p "$T/generated-sources/r/${pkg//.//}"
    awk -v pkg="$pkg" '
        NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; ids[key] = substr($0, 4); next }
        (($2 " " $3) in ids) && !seen[$2 " " $3]++ {
            if (!($2 in body)) types[n++] = $2
            body[$2] = body[$2] "    public static final " $1 " " $3 " = " ids[$2 " " $3] ";\n"
        }
        END {
            print "package " pkg ";\npublic final class R {"
            for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
            print "}"
        }' "$T/R.txt" "$dir/R.txt" > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.selvanex
EOF
