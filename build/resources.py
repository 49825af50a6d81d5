"""Adjusts the library res/ copies for aapt 1, writes public.xml from the first commit's R classes, runs aapt."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

T = sys.argv[1]
WORK = os.path.join(T, "res-work")
FILE_TYPES = {"layout", "drawable", "mipmap", "font", "xml", "navigation", "animator", "anim", "menu", "raw", "color"}


def adjust(res_dir, name):
    for d in list(os.listdir(res_dir)):
        if re.search(r"-v(3\d|[4-9]\d)(\b|$)", d):
            shutil.rmtree(os.path.join(res_dir, d))
    for path in glob.glob(os.path.join(res_dir, "*", "*.xml")):
        kind = os.path.basename(os.path.dirname(path))
        text = open(path, encoding="utf-8").read()
        new = text
        if kind.startswith("values"):
            new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', new)
            new = re.sub(r"<id name=(\"[^\"]*\")\s*>\s*</id>", r'<item type="id" name=\1/>', new)
            new = "\n".join(l for l in new.split("\n") if "<macro" not in l)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            if name.startswith("constraintlayout"):
                new = re.sub(r'<attr format="[^"]*" name="(android:translation[XYZ])"', r'<attr name="\1"', new)
        elif kind.startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def r_fields(path, default_type=None):
    fields, current = [], default_type
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = m.group(1)
        m = re.match(r"\s*public static int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
        if m and current:
            fields.append((current, m.group(1), int(m.group(2), 0)))
    return fields


def existing(res_dirs):
    names = {}
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                if kind in FILE_TYPES and kind != "color" or (kind == "color" and f.endswith(".xml")):
                    names.setdefault(kind, {})[f.split(".")[0]] = f.split(".")[0]
                if kind == "values" and f.endswith(".xml"):
                    text = open(p, encoding="utf-8").read()
                    for t, n in re.findall(r"<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|item type=\"id\"|declare-styleable)[^>]*?name=\"([^\"]+)\"", text):
                        t = {"string-array": "array", "integer-array": "array", 'item type="id"': "id"}.get(t, t)
                        names.setdefault(t, {})[n.replace(".", "_").replace(":", "_")] = n
    return names


def remap_attrs(generated_r, pinned):
    """Gives the project's own styleable attrs in its compiled XML the first commit's R.java ids (aapt 1 makes attr type 1)."""
    own = set()
    for path in glob.glob("src/main/res/values*/*.xml"):
        for block in re.findall(r"<declare-styleable.*?</declare-styleable>", open(path, encoding="utf-8").read(), re.S):
            own.update(re.findall(r'<attr name="(\w+)"', block))
    aapt = {n: v for t, n, v in r_fields(generated_r) if t == "attr"}
    ids = {aapt[n]: v for t, n, v in pinned if t == "attr" and n in own and n in aapt}
    ap = os.path.join(T, "resources.ap_")
    with zipfile.ZipFile(ap) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(ap, "w") as z:
        for info, data in entries:
            if info.filename.endswith(".xml") and os.path.isfile(os.path.join("src/main", info.filename)):
                data = bytearray(data)
                pos = struct.unpack_from("<H", data, 2)[0]
                while pos < len(data):
                    kind, head, size = struct.unpack_from("<HHI", data, pos)
                    if kind == 0x0180:
                        for at in range(pos + head, pos + size, 4):
                            old = struct.unpack_from("<I", data, at)[0]
                            struct.pack_into("<I", data, at, ids.get(old, old))
                    pos += size
            z.writestr(info, bytes(data))


def main():
    libs, packages = [], []
    for n in sorted(os.listdir(os.path.join(T, "aar"))):
        base = os.path.join(T, "aar", n)
        manifest = os.path.join(base, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            if os.path.isdir(os.path.join(base, "res")):
                dst = os.path.join(WORK, n)
                shutil.copytree(os.path.join(base, "res"), dst)
                adjust(dst, n)
                libs.append(dst)
                packages.append(pkg)
    app = os.path.join(WORK, "app")
    shutil.copytree("src/main/res", app)
    src = "src/main/java"
    pinned = r_fields(os.path.join(src, "com/dradera/repair/R.java"))
    pinned += [("drawable", n, v) for _, n, v in r_fields(os.path.join(src, "com/google/android/material/R$drawable.java"), "drawable")]
    names = existing([app] + libs)
    ids = sorted({n for t, n, _ in pinned if t == "id"})
    lines, seen = [], set()
    for t, n, v in pinned:
        if t in ("styleable", "attr") or (t, n) in seen:
            continue
        real = n if t == "id" else names.get(t, {}).get(n)
        if real is None:
            continue
        seen.add((t, n))
        lines.append(f'  <public type="{t}" name="{real}" id="0x{v:08x}"/>')
    with open(os.path.join(app, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'  <item type="id" name="{n}"/>\n' for n in ids if n not in names.get("id", {}))
        f.write("\n".join(lines) + "\n</resources>\n")
    gen = os.path.join(T, "generated-sources", "r")
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", app] + sum([["-S", l] for l in libs], []) + [
           "-A", "src/main/assets",
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
           "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(sorted(set(packages)))]
    if not os.path.isdir("src/main/assets"):
        cmd[cmd.index("-A"):cmd.index("-A") + 2] = []
    subprocess.run(cmd, check=True)
    remap_attrs(os.path.join(gen, "com/dradera/repair/R.java"), pinned)
    os.remove(os.path.join(gen, "com/dradera/repair/R.java"))
    material = os.path.join(gen, "com/google/android/material/R.java")
    text = open(material, encoding="utf-8").read()
    text = re.sub(r"\n    public static final class drawable \{.*?\n    \}\n", "\n", text, flags=re.S)
    open(material, "w", encoding="utf-8").write(text)
    with open(os.path.join(T, "test-classes/com/android/tools/test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.abspath(os.path.join(T, 'resources.ap_'))}\n"
                f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                "android_custom_package=com.dradera.repair\n")


main()
