#!/usr/bin/env python3
"""Flat, Gradle-like dependency list for pom.xml.

Reads roots (group:artifact:version, '!' = pinned) from tools/deps.list, resolves the compile+runtime
closure as Gradle would (highest version wins, <dependencyManagement> and .module constraints align
siblings, KMP umbrellas become their -android/-jvm artifact), finds each artifact's real file (aar or jar)
and writes one <dependency> per artifact, dependents first, between <!-- deps:begin --> and <!-- deps:end -->.
POMs are fetched with mvn, one batch per breadth-first level.
Usage: python3 tools/pom-deps.py [deps.list [pom.xml]]    (M2_REPO=dir: another local repository)
"""
import functools, json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
LIST = sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, 'deps.list')
POM = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, '..', 'pom.xml')
REPO = os.environ.get('M2_REPO') or os.path.expanduser('~/.m2/repository')
ANY = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
BEGIN, END = '<!-- deps:begin -->', '<!-- deps:end -->'
tried, unserved = set(), set()


def log(*a): print(*a, file=sys.stderr)


def path(g, a, v, ext): return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def have(*c): return os.path.exists(path(*c))


def fetch(items):
    """Download (g, a, v, ext) files into the local repository with one mvn run; misses are remembered."""
    items = sorted(i for i in set(items) if i not in tried and not have(*i))
    tried.update(items)
    if not items: return
    log(f'mvn: fetching {len(items)} files')
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{e}</type>{ANY}</dependency>' for g, a, v, e in items)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId>'
                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
        cmd = ['mvn', '-B', '-q', '-f', f.name, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve']
        subprocess.run(cmd + (['-Dmaven.repo.local=' + REPO] if 'M2_REPO' in os.environ else []),
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


class Need(Exception): pass


def vkey(v):
    """Gradle-like ordering: numbers > end > strings; dev < other words < rc < snapshot < final/ga/release."""
    rank = {'dev': 0, 'rc': 2, 'snapshot': 3, 'final': 4, 'ga': 4, 'release': 4}
    return [(3, int(t), '') if t.isdigit() else (1, rank.get(t.lower(), 1), t.lower())
            for t in re.findall(r'\d+|[A-Za-z]+', v)] + [(2,)]


def plain(v):
    """A version from a range: [1.2.3] -> 1.2.3, [a,b) -> a, (,b] -> b."""
    if not v or v[0] not in '[(': return v
    lo, _, hi = v.split('],[')[0].split('),(')[0].strip('[]() ').partition(',')
    return lo.strip() or hi.strip()


def text(e, tag):
    x = e.find(tag)
    return x.text.strip() if x is not None and x.text else None


def interp(s, props):
    for _ in range(10):
        if not s or '${' not in s: break
        s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def deplist(e):
    return [{k: text(d, k) for k in ('groupId', 'artifactId', 'version', 'scope', 'optional', 'type', 'classifier')}
            for d in (e.findall('dependencies/dependency') if e is not None else [])]


@functools.cache
def model(g, a, v):
    """Effective POM: props, deps, mgmt (imports expanded; own entries before inherited), packaging."""
    if not have(g, a, v, 'pom'):
        if (g, a, v, 'pom') not in tried: raise Need((g, a, v, 'pom'))
        return unserved.add(f'{g}:{a}:{v}')
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    for el in root.iter():
        if isinstance(el.tag, str): el.tag = el.tag.split('}')[-1]
    par = root.find('parent')
    pm = par is not None and model(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')) or {}
    props = dict(pm.get('props', {}))
    props.update({c.tag: (c.text or '').strip() for c in root.findall('properties/*')})
    for k, x in (('groupId', g), ('artifactId', a), ('version', v)):
        props[k] = props['project.' + k] = props['pom.' + k] = x
    if par is not None: props['project.parent.version'] = props['parent.version'] = text(par, 'version')
    fix = lambda ds: [{k: interp(x, props) for k, x in d.items()} for d in ds]
    mgmt, imports = [], []
    for d in fix(deplist(root.find('dependencyManagement'))) + pm.get('mgmt', []):
        (imports if d['scope'] == 'import' else mgmt).append(d)
    for d in imports:
        bom = model(d['groupId'], d['artifactId'], plain(d['version']))
        mgmt += bom['mgmt'] if bom else []
    return {'props': props, 'mgmt': mgmt, 'deps': fix(deplist(root)) + pm.get('deps', []),
            'pack': text(root, 'packaging') or 'jar'}


def variant(g, a, v):
    """The android (else jvm) runtime variant of the Gradle .module file, if there is one."""
    if not have(g, a, v, 'module'): return None
    vs = [x for x in json.load(open(path(g, a, v, 'module'))).get('variants', [])
          if x.get('attributes', {}).get('org.gradle.usage') == 'java-runtime'
          and x['attributes'].get('org.gradle.category', 'library') == 'library']
    for plat in ('androidJvm', 'jvm', None):
        for x in vs:
            if x['attributes'].get('org.jetbrains.kotlin.platform.type') == plat: return x
    return {}


@functools.cache
def info(g, a, v):
    """(deps, constraints, umbrella target, file type guess) of one artifact version."""
    m = model(g, a, v)
    if m is None: return [], [], None, 'jar'
    man = {(d['groupId'], d['artifactId']): d for d in m['mgmt']}
    deps = []
    for d in m['deps']:
        md = man.get((d['groupId'], d['artifactId']), {})
        ver, scope = plain(d['version'] or md.get('version')), d['scope'] or md.get('scope') or 'compile'
        if scope not in ('compile', 'runtime') or d['optional'] == 'true': continue
        if not ver or '$' in ver or d['classifier']:
            log(f'  skipped in {g}:{a}:{v}: {d}'); continue
        deps.append((d['groupId'], d['artifactId'], ver))
    cons = [(d['groupId'], d['artifactId'], plain(d['version'])) for d in m['mgmt'] if d['version']]
    var = variant(g, a, v)
    if var:
        at = var.get('available-at')
        if at: return [(at['group'], at['module'], at['version'])], [], (at['group'], at['module']), None
        cons += [(c['group'], c['module'], c['version'].get('strictly') or c['version'].get('requires'))
                 for c in var.get('dependencyConstraints', []) if c.get('version')]
        files = [f['name'].rsplit('.', 1)[-1] for f in var.get('files', [])]
        return deps, cons, None, 'aar' if (files or [m['pack']])[0] == 'aar' else 'jar'
    if var is None:  # no .module: an umbrella is known by its dependency on its own -android/-jvm artifact
        for suf in ('-android', '-jvm'):
            for d in deps:
                if d[:2] == (g, a + suf): return [d], [], d[:2], None
    return deps, cons, None, 'aar' if m['pack'] == 'aar' else 'jar'


def prefetch(gavs):
    """Make info() answerable for every gav: POM and .module first, then parents and BOMs, level by level."""
    fetch((g, a, v, e) for g, a, v in gavs for e in ('pom', 'module'))
    while True:
        need = set()
        for x in gavs:
            try: info(*x)
            except Need as n: need.add(n.args[0])
        if not need: return
        fetch(need)


def resolve(roots, pins):
    """Iterate breadth-first walks until the selected versions are stable (highest request or constraint)."""
    sel = {}
    for _ in range(30):
        used, req, edges, level = {}, defaultdict(set), {}, []
        for g, a, v in roots:
            req[g, a].add(v)
            level.append((g, a))
        while level:
            for ga in level: used.setdefault(ga, pins.get(ga) or sel.get(ga) or max(req[ga], key=vkey))
            level = list(dict.fromkeys(ga for ga in level if ga not in edges))
            prefetch([(*ga, used[ga]) for ga in level])
            nxt = []
            for ga in level:
                deps, cons, _, _ = info(*ga, used[ga])
                edges[ga] = [d[:2] for d in deps]
                for g, a, v in deps + cons:
                    if v and '$' not in v: req[g, a].add(v)
                nxt += [d[:2] for d in deps if d[:2] not in edges]
            level = nxt
        new = {ga: pins.get(ga) or max(req[ga], key=vkey) for ga in used}
        if new == used:
            for (g, a), v in pins.items():
                top = max(req[g, a], key=vkey)
                if vkey(top) > vkey(v): log(f'pin {g}:{a}:{v} holds back {top}')
            return used, edges
        sel = new
    sys.exit('versions did not settle')


def main():
    roots, pins = [], {}
    for line in open(LIST):
        line = line.split('#')[0].strip()
        if not line: continue
        g, a, v = line.rstrip('!').split(':')
        roots.append((g, a, v))
        if line.endswith('!'): pins[g, a] = v
    sel, edges = resolve(roots, pins)
    if unserved: sys.exit('POMs not served (pick other versions in deps.list): ' + ', '.join(sorted(unserved)))
    for g, a, v in roots:
        if sel[g, a] != v: log(f'root {g}:{a} raised from {v} to {sel[g, a]} by the graph')
    order, seen = [], set()

    def visit(ga):
        if ga in seen: return
        seen.add(ga)
        for d in edges.get(ga, []): visit(d)
        order.append(ga)
    for g, a, _ in reversed(roots): visit((g, a))
    order.reverse()
    arts = [(g, a, sel[g, a], info(g, a, sel[g, a])[3]) for g, a in order if info(g, a, sel[g, a])[2] is None]
    fetch(arts)
    other = {'aar': 'jar', 'jar': 'aar'}
    fetch((g, a, v, other[t]) for g, a, v, t in arts if not have(g, a, v, t))
    out, bad = [], []
    for g, a, v, t in arts:
        t = next((x for x in (t, other[t]) if have(g, a, v, x)), None)
        if t is None: bad.append(f'{g}:{a}:{v}'); continue
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{t}</type>' if t != 'jar' else '') + f'<scope>compile</scope>{ANY}</dependency>')
    if not os.path.exists(POM):
        with open(POM, 'w') as f:
            f.write('<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">\n'
                    '  <modelVersion>4.0.0</modelVersion>\n  <groupId>com.selsanex</groupId>\n'
                    '  <artifactId>biblio</artifactId>\n  <version>1.0</version>\n  <packaging>jar</packaging>\n'
                    f'  <dependencies>\n    {BEGIN}\n    {END}\n  </dependencies>\n</project>\n')
    pom = open(POM).read()
    m = re.search(r'([ \t]*)' + re.escape(BEGIN) + r'.*?' + re.escape(END), pom, re.S)
    if not m: sys.exit(f'{POM}: markers {BEGIN} ... {END} not found')
    ind = m.group(1)
    body = ''.join(f'{ind}{d}\n' for d in out)
    with open(POM, 'w') as f:
        f.write(pom[:m.start()] + f'{ind}{BEGIN}\n{body}{ind}{END}' + pom[m.end():])
    n_aar = sum('<type>aar</type>' in d for d in out)
    log(f'{len(out)} artifacts: {n_aar} aar, {len(out) - n_aar} jar')
    if bad: log('no aar/jar served, left out: ' + ', '.join(bad))


if __name__ == '__main__':
    main()
