#!/usr/bin/env python3
"""Resolves the app's Android dependency graph the way Gradle would (highest version wins,
Gradle module metadata first, POM otherwise) and prints the flat list of artifacts that
pom.xml lists. Maven cannot resolve androidx graphs by itself (exact-range pins, AARs named
without a type). Usage: resolve_deps.py roots.txt [pom.xml] > flat.txt   (roots: group:artifact:version[:test])"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve-deps")
MANAGED = {}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            # pre-releases sort below releases
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p).lower(), 1)
            out.append((rank, 0, p))
    out.append((1, 0, ""))
    return out


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def pick_variant(mod, test):
    variants = mod.get("variants", [])
    def score(var):
        at = var.get("attributes", {})
        usage = at.get("org.gradle.usage", "")
        plat = at.get("org.jetbrains.kotlin.platform.type", "")
        cat = at.get("org.gradle.category", "library")
        if cat != "library" or at.get("org.gradle.docstype"):
            return -1
        s = 0
        if usage == "java-runtime":
            s += 10
        elif usage == "java-api":
            s += 5
        else:
            return -1
        if plat == "androidJvm":
            s += 4
        elif plat == "jvm":
            s += 3
        elif plat in ("common", ""):
            s += 1
        else:
            return -1
        env = at.get("org.gradle.jvm.environment", "")
        if env == "android":
            s += 2
        elif env == "standard-jvm":
            s += 1
        if "release" in var.get("name", "").lower():
            s += 1
        return s
    best = max(variants, key=score, default=None)
    return best if best is not None and score(best) >= 0 else None


def pom_info(g, a, v, props=None):
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        return None
    data = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    root = ET.fromstring(data)
    p = dict(props or {})
    parent = root.find("parent")
    deps_mgmt = {}
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ("groupId", "artifactId", "version"))
        pinfo = pom_info(pg, pa, pv)
        if pinfo:
            p.update(pinfo["props"])
            deps_mgmt.update(pinfo["mgmt"])
        p["project.parent.version"] = pv
    p["project.version"] = v
    p["project.groupId"] = g
    for pr in root.findall("properties/*"):
        p[pr.tag] = (pr.text or "").strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s or "")
        return s
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        deps_mgmt[(sub(d.findtext("groupId")), sub(d.findtext("artifactId")))] = sub(d.findtext("version"))
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "") == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or deps_mgmt.get((dg, da), "")
        dv = dv.strip("[]()").split(",")[0]
        deps.append((dg, da, dv))
    return {"props": p, "mgmt": deps_mgmt, "deps": deps,
            "packaging": root.findtext("packaging") or "jar"}


def module_info(g, a, v, test):
    data = fetch(base(g, a, v) + ".module")
    if data:
        mod = json.loads(data)
        var = pick_variant(mod, test)
        if var is None:
            return {"deps": [], "type": None, "constraints": []}
        if "available-at" in var:
            r = var["available-at"]
            return {"redirect": (r["group"], r["module"], r["version"])}
        deps = []
        for d in var.get("dependencies", []):
            ver = d.get("version", {})
            dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers") or ""
            if d.get("attributes", {}).get("org.gradle.category") == "platform":
                MANAGED.update(pom_info(d["group"], d["module"], dv)["mgmt"])  # a BOM: versions only
                continue
            deps.append((d["group"], d["module"], dv or MANAGED.get((d["group"], d["module"]), "")))
        cons = []
        for d in var.get("dependencyConstraints", []):
            ver = d.get("version", {})
            dv = ver.get("strictly") or ver.get("requires") or ""
            if dv:
                cons.append((d["group"], d["module"], dv))
        files = [f["name"] for f in var.get("files", [])]
        typ = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else None)
        return {"deps": deps, "type": typ, "constraints": cons, "files": files}
    info = pom_info(g, a, v)
    if info is None:
        print(f"WARN cannot resolve {g}:{a}:{v}", file=sys.stderr); return {"deps": [], "type": None, "constraints": []}
    typ = "aar" if info["packaging"] == "aar" else ("jar" if info["packaging"] in ("jar", "bundle") else None)
    if typ is None and fetch(base(g, a, v) + ".jar"):
        typ = "jar"
    return {"deps": info["deps"], "type": typ, "constraints": []}


def resolve(roots, pinned):
    chosen = {}
    scope = {}
    changed = True
    while changed:
        changed = False
        seen = set()
        graph_types = {}
        stack = [(g, a, v, s) for g, a, v, s in roots]
        order = []
        constraints = []
        while stack:
            g, a, v, s = stack.pop()
            if (g, a) in pinned:
                v = pinned[(g, a)]
            if not v:
                v = chosen.get((g, a), "")
                if not v:
                    continue
            cur = chosen.get((g, a))
            if cur is None or ((g, a) not in pinned and vkey(v) > vkey(cur)):
                if cur is not None:
                    changed = True
                chosen[(g, a)] = v
            v = chosen[(g, a)]
            prev = scope.get((g, a))
            if prev != "main":
                scope[(g, a)] = s if prev is None else ("main" if s == "main" else prev)
            key = (g, a, v, scope[(g, a)])
            if key in seen:
                continue
            seen.add(key)
            info = module_info(g, a, v, s == "test")
            if "redirect" in info:
                rg, ra, rv = info["redirect"]
                graph_types[(g, a)] = None
                stack.append((rg, ra, rv, s))
                continue
            graph_types[(g, a)] = info["type"]
            order.append((g, a))
            constraints += info["constraints"]
            for dg, da, dv in info["deps"]:
                stack.append((dg, da, dv, s))
        for cg, ca, cv in constraints:
            if (cg, ca) in chosen and (cg, ca) not in pinned and vkey(cv) > vkey(chosen[(cg, ca)]):
                chosen[(cg, ca)] = cv
                changed = True
    return [(g, a, chosen[(g, a)], graph_types[(g, a)], scope[(g, a)])
            for (g, a) in sorted(set(order)) if graph_types.get((g, a))]


def main():
    roots, pinned = [], {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        parts = line.split(":")
        g, a, v = parts[:3]
        flags = parts[3:]
        if "pin" in flags:
            pinned[(g, a)] = v
            if "only" in flags:
                continue
        roots.append((g, a, v, "test" if "test" in flags else "main"))
    flat = resolve(roots, pinned)
    if len(sys.argv) > 2:  # rewrite the generated block of pom.xml
        xml = "".join(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>{t}</type>" if t == "aar" else "") + ("<scope>test</scope>" if s == "test" else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
            for g, a, v, t, s in flat)
        pom = open(sys.argv[2]).read()
        start, end = "<!-- resolved: begin -->\n", "    <!-- resolved: end -->"
        pom = pom[:pom.index(start) + len(start)] + xml + pom[pom.index(end):]
        open(sys.argv[2], "w").write(pom)
    for g, a, v, t, s in flat:
        print(f"{g}:{a}:{v}:{t}:{s}")


if __name__ == "__main__":
    main()
