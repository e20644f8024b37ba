#!/usr/bin/env python3
"""Rewrites the AARs' values files into the form Debian's aapt (v1) reads: <id name=".."/> becomes
<item type="id" name=".."/>, an attr named twice in one declare-styleable is kept once, an android: attr
in a styleable loses its format, and every id that a layout names is declared in values/aapt_ids.xml."""
import re, sys, pathlib
for path in pathlib.Path(sys.argv[1]).glob('*/res/values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    new = re.sub(r'(<attr) format="[^"]*" (name="android:)', r'\1 \2', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding='utf-8')
for res in pathlib.Path(sys.argv[1]).glob('*/res'):
    ids = set()
    for layout in res.glob('*/*.xml'):
        if not layout.parent.name.startswith('values'):
            ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', layout.read_text(encoding='utf-8')))
    if ids:
        (res / 'values').mkdir(exist_ok=True)
        (res / 'values' / 'aapt_ids.xml').write_text('<resources>\n' + ''.join(
            f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n', encoding='utf-8')
