#!/usr/bin/env python3
"""Dev-time tool (the build never runs it): resolves android-deps.txt the way Gradle would
(highest requested version wins, POM exclusions honoured, test/provided/optional skipped,
Kotlin-multiplatform root modules replaced by their -android/-jvm module) and rewrites the
block between the BEGIN/END android-deps markers of pom.xml with a flat list, each entry
with the *:* exclusion so that Maven resolves nothing transitively for these artifacts."""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2/'
CACHE = os.path.expanduser('~/.cache/resolve-android-deps')
HERE = os.path.dirname(os.path.abspath(__file__))
TOP = os.path.dirname(HERE)
NS = '{http://maven.apache.org/POM/4.0.0}'


def fetch(g, a, v):
    path = '%s/%s/%s/%s-%s.pom' % (g.replace('.', '/'), a, v, a, v)
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        data = urllib.request.urlopen(REPO + path, timeout=60).read()
        with open(local, 'wb') as f:
            f.write(data)
    text = open(local, encoding='utf-8').read()
    text = re.sub(r'\sxmlns="[^"]*"', '', text)
    return ET.fromstring(text.encode())


def vkey(v):
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            # pre-releases (alpha, beta, rc) sort below the release
            key.append((0, 0, p))
    return key


def clean(v):
    v = v.strip()
    if v[:1] in '[(':
        v = re.split(r'[,\])]', v[1:])[0] or re.split(r',', v)[1].rstrip('])')
    return v


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            cls.cache[k] = Pom(g, a, v)
        return cls.cache[k]

    def __init__(self, g, a, v):
        root = fetch(g, a, v)
        self.props = {'project.version': v, 'project.groupId': g, 'version': v}
        self.managed = {}
        parent = root.find('parent')
        if parent is not None:
            p = Pom.get(parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version'))
            self.props.update(p.props)
            self.managed.update(p.managed)
            self.props['project.parent.version'] = p.props['project.version']
        self.props['project.version'] = v
        for e in root.find('properties') or []:
            self.props[e.tag] = (e.text or '').strip()
        self.packaging = root.findtext('packaging') or 'jar'
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            ver = self.sub(d.findtext('version') or '')
            self.managed[(self.sub(d.findtext('groupId')), self.sub(d.findtext('artifactId')))] = ver
        self.deps = []
        for d in root.findall('dependencies/dependency'):
            dg, da = self.sub(d.findtext('groupId')), self.sub(d.findtext('artifactId'))
            scope = d.findtext('scope') or 'compile'
            if scope in ('test', 'provided', 'system') or (d.findtext('optional') or '').strip() == 'true':
                continue
            ver = self.sub(d.findtext('version') or '') or self.managed.get((dg, da), '')
            excl = {(x.findtext('groupId'), x.findtext('artifactId')) for x in d.findall('exclusions/exclusion')}
            self.deps.append((dg, da, clean(ver), excl))
        own = {a + '-android', a + '-jvm'}
        self.kmp_root = any(dg == g and da in own for dg, da, _, _ in self.deps)

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()


def excluded(ga, excl):
    return any((eg in ('*', ga[0])) and (ea in ('*', ga[1])) for eg, ea in excl)


def resolve(roots, skip):
    selected = {}
    while True:
        requested, scopes = {}, {}
        for g, a, v, scope in roots:
            requested.setdefault((g, a), set()).add(v)
        stack = [((g, a), scope, frozenset()) for g, a, v, scope in roots]
        seen = set()
        while stack:
            ga, scope, excl = stack.pop()
            if (ga, scope, excl) in seen:
                continue
            seen.add((ga, scope, excl))
            scopes.setdefault(ga, set()).add(scope)
            v = selected.get(ga) or max(requested[ga], key=vkey)
            pom = Pom.get(ga[0], ga[1], v)
            for dg, da, dv, dexcl in pom.deps:
                if excluded((dg, da), excl) or (dg, da) in skip or not dv:
                    continue
                requested.setdefault((dg, da), set()).add(dv)
                stack.append(((dg, da), scope, excl | frozenset(dexcl)))
        new = {ga: max(vs, key=vkey) for ga, vs in requested.items()}
        if new == selected:
            return selected, scopes
        selected = new


def main():
    roots = []
    for line in open(os.path.join(TOP, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        coord, *rest = line.split()
        g, a, v = coord.split(':')
        roots.append((g, a, v, rest[0] if rest else 'compile'))
    pom_text = open(os.path.join(TOP, 'pom.xml')).read()
    body = pom_text.split('<dependencies>', 1)[1]
    skip = set()
    for m in re.finditer(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', body.split('BEGIN android-deps')[0]):
        skip.add((m.group(1), m.group(2)))
    selected, scopes = resolve(roots, skip)
    lines = []
    for (g, a), v in sorted(selected.items()):
        pom = Pom.get(g, a, v)
        if pom.kmp_root or pom.packaging == 'pom':
            continue
        typ = 'aar' if pom.packaging == 'aar' else 'jar'
        scope = '<scope>test</scope>' if scopes[(g, a)] == {'test'} else ''
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                     '<type>%s</type>%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                     '</exclusion></exclusions></dependency>' % (g, a, v, typ, scope))
    new = re.sub(r'(<!-- BEGIN android-deps -->\n).*?(\s*<!-- END android-deps -->)',
                 lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom_text, flags=re.S)
    open(os.path.join(TOP, 'pom.xml'), 'w').write(new)
    print('%d artifacts' % len(lines))


if __name__ == '__main__':
    main()
