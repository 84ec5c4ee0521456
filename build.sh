set -e
src=src/main/java/com/zenvidex/recharge
mkdir -p target/classes
javac -d target/classes $src/*.java
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
for id in $(grep -o '[0-9]\{10\}' $src/R.java); do
    aapt dump resources target/app.apk | grep -q "resource $(printf 0x%x $id) " && p=$((p + 1)) || f=$((f + 1))
done
set -- $(grep -E 'APPLICATION_ID|VERSION_' $src/BuildConfig.java | sed 's/.* = "*\([^";]*\).*/\1/')
aapt dump badging target/app.apk | grep -q "^package: name='$1' versionCode='$2' versionName='$3'" && p=$((p + 1)) || f=$((f + 1))
echo "${p:-0} passed, ${f:-0} failed" && [ -z "$f" ]
