#!/usr/bin/env python3
"""Android steps that plain Maven lacks, run in generate-sources (see pom.xml):
  sources   mirror src/main/java into target/built-src, leaving out sources-not-built.txt
  aars      unpack each AAR's classes into target/classes (main) or target/test-classes (test)
  resources merge the app's and the AARs' resources, run Debian's aapt to make R for the app's
            packages and each AAR's package, and the resources apk that Robolectric loads."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "nz.co.velvevex"
# Other packages that the sources import an R from: they get the app's R too.

EXTRA_PACKAGES = ["app", "app.resources", "resources", "res", "core", "navigation", "design", "designsystem", "com.brightcove.player", "com.brightcove.ssai"]


def sources():
    skip = set()
    for line in open(os.path.join(ROOT, "sources-not-built.txt")):
        line = line.split("#")[0].strip()
        if line:
            skip.add(os.path.normpath(line))
    out = os.path.join(TARGET, "built-src")
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(ROOT, "src", "main", "java")
    for dirpath, _, files in os.walk(src):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, ROOT)
            if os.path.normpath(rel) in skip or not f.endswith((".kt", ".java")):
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(path, dest)


def aar_list(scope):
    path = os.path.join(TARGET, f"aars-{scope}.txt")
    text = open(path).read().strip() if os.path.exists(path) else ""
    found = [p for p in text.split(os.pathsep) if p.endswith(".aar")]
    return [p for p in found if p not in aar_list("main")] if scope == "test" else found


def unpack(aar, dest):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            with z.open(j) as f, zipfile.ZipFile(f) as jz:
                for e in jz.namelist():
                    if e.endswith("/"):
                        continue
                    out = e
                    if e.startswith("META-INF/") and e.endswith(".kotlin_module"):
                        out = f"META-INF/{name}-{os.path.basename(e)}"  # Kotlin finds top-level functions by these
                    target = os.path.join(dest, out)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = jz.read(e)
                    if e.startswith("META-INF/services/") and os.path.exists(target):
                        data = open(target, "rb").read().rstrip(b"\n") + b"\n" + data
                    elif e.startswith("META-INF/") and os.path.exists(target):
                        continue
                    with open(target, "wb") as o:
                        o.write(data)


def aars():
    for scope, dest in (("main", "classes"), ("test", "test-classes")):
        stamp = os.path.join(TARGET, f"aars-{scope}.unpacked")
        listing = aar_list(scope)
        if os.path.exists(stamp) and open(stamp).read() == "\n".join(listing):
            continue
        for aar in listing:
            unpack(aar, os.path.join(TARGET, dest))
        open(stamp, "w").write("\n".join(listing))


# --- resources -------------------------------------------------------------------------

NEW_ATTR = None


def framework_attrs():
    global NEW_ATTR
    if NEW_ATTR is None:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        NEW_ATTR = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))
    return NEW_ATTR


MACROS = {}


def inline_macros(text):
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'(<dimen name="[^"]+">)\s*-?[0-9.]+%\s*(</dimen>)', r"\g<1>0dp\2", text)
    # framework attrs newer than API 29
    def attr_fix(m):
        name = m.group(1)
        return m.group(0) if name in known else ""
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', attr_fix, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', attr_fix, text)
    def styleable_attr(m):
        name = m.group(1)
        if name in known:
            return f'<attr name="android:{name}"/>'
        return f'<attr name="__placeholder_{name}" format="string"/>'  # keeps library indices
    text = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', styleable_attr, text, flags=re.S)
    return text


def fix_layout(text, known):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def copy_res(src, dest):
    known = framework_attrs()
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            out = os.path.join(dest, d, f)
            if f.endswith(".xml"):
                text = inline_macros(open(path, encoding="utf-8").read())
                text = fix_values(text, known) if d.startswith("values") else fix_layout(text, known)
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(path, out)


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, names, dest):
    by_type = {}
    for typ, name in names:
        if (typ, name) in symbols:
            by_type.setdefault(typ, []).append((name, symbols[(typ, name)]))
    lines = [f"package {package};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for name, (kind, value) in sorted(by_type[typ]):
            if kind == "int[]":
                lines.append(f"    public static int[] {name} = new int[] {value};")
            else:
                lines.append(f"    public static int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    text = "\n".join(lines) + "\n"
    out = os.path.join(dest, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write(text)


def resources():
    work = os.path.join(TARGET, "aar-res")
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, libs, raws = [], [], []
    for scope in ("main", "test"):
        for aar in aar_list(scope):
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                if "AndroidManifest.xml" not in names:
                    continue
                package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
                rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
                if not rtxt.strip():
                    continue
                raw = os.path.join(work, "raw", name)
                z.extractall(raw, [n for n in names if n.startswith("res/")])
            libs.append((package, rtxt))
            for values in glob.glob(os.path.join(raw, "res", "values*", "*.xml")):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
                    MACROS[m.group(1)] = m.group(2).strip()
            raws.append((name, raw))
    for name, raw in raws:
        fixed = os.path.join(work, "fixed", name)
        if os.path.isdir(os.path.join(raw, "res")):
            copy_res(os.path.join(raw, "res"), fixed)
        if os.path.isdir(fixed):
            res_dirs.append(fixed)
    app_res = os.path.join(ROOT, "src", "main", "res")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    symbols_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "--output-text-symbols", symbols_dir,
           "--extra-packages", ":".join(EXTRA_PACKAGES), "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    done = set(EXTRA_PACKAGES) | {APP_PACKAGE}
    merged = {}
    for package, rtxt in libs:
        if package in done:
            continue
        for line in rtxt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                merged.setdefault(package, set()).add((parts[1], parts[2]))
    for package, names in merged.items():
        write_r(package, symbols, names, gen)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
        f"android_merged_assets={assets}\nandroid_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    for step in sys.argv[1:]:
        globals()[step]()
