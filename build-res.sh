#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes, and links
# all resources with Debian's aapt into target/resources.ap_ and R classes for every package.
set -e
cd target
res= pkgs=com.garbeno.shuxuebubian202
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf $d && unzip -qo $a -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages $pkgs -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
