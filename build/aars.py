#!/usr/bin/env python3
"""Build helper: unpacks the AARs that Maven copied, for a module whose jar is those Android libraries.

aars.py AAR_DIR OUT_DIR: merges each AAR's classes.jar and libs/*.jar into OUT_DIR/classes, and keeps its
res/ (rewritten for Debian's aapt, which reads aapt1 resources only), R.txt and package under OUT_DIR/aars/NAME.
"""
import os, re, shutil, sys, zipfile

aar_dir, out = sys.argv[1], sys.argv[2]
classes = os.path.join(out, "classes")
os.makedirs(classes, exist_ok=True)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)


def fix(path, text):
    folder = os.path.basename(os.path.dirname(path))
    if folder.startswith("values"):
        text = fix_values(text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    if folder.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    lib = os.path.join(out, "aars", name[:-4])
    shutil.rmtree(lib, ignore_errors=True)
    os.makedirs(lib)
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar_path = os.path.join(lib, os.path.basename(entry))
                with open(jar_path, "wb") as f:
                    f.write(aar.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    jar.extractall(classes)
            elif entry == "R.txt" or entry == "AndroidManifest.xml":
                with open(os.path.join(lib, entry), "wb") as f:
                    f.write(aar.read(entry))
            elif re.search(r"^res/[^/]*-v(3[1-9]|[4-9][0-9])/", entry):
                continue  # for API 31+: they name framework resources that framework-res (API 29) lacks
            elif entry.startswith("res/") and not entry.endswith("/"):
                target = os.path.join(lib, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = aar.read(entry)
                if entry.endswith(".xml"):
                    data = fix(target, data.decode("utf-8")).encode("utf-8")
                with open(target, "wb") as f:
                    f.write(data)
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.exists(manifest):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if package:
            with open(os.path.join(lib, "package"), "w") as f:
                f.write(package.group(1))
