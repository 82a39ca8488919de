#!/usr/bin/perl
# Rewrites copies of AAR resources so that Debian's aapt v1, linking against the API 29 framework, accepts them.
# Arguments: framework-attrs.txt  zz-compat/values/attrs.xml  resource-root
use strict; use warnings; use File::Find;
my ($attrs_file, $compat_out, $root) = @ARGV;
open my $fh, '<', $attrs_file or die $!; my %fw = map { chomp; ($_ => 1) } <$fh>; close $fh;
my (@files, %macro, %compat);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $root);
for my $f (@files) {              # aapt2 macros: collect their values first
  open my $in, '<', $f or die $!; local $/; my $s = <$in>; close $in;
  while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $macro{$1} = $2; }
}
for my $f (@files) {
  open my $in, '<', $f or die $!; local $/; my $s = <$in>; close $in; my $o = $s;
  $s =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//gs;
  for (1 .. 3) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  # styleable entries for framework attributes that API 29 lacks become app attributes
  $s =~ s{(<declare-styleable\b.*?</declare-styleable>)}{
    my $b = $1;
    $b =~ s{<attr\s+([^>]*?)name="android:(\w+)"([^>]*?)/>}{
      my ($x, $n, $y) = ($1, $2, $3); my $all = "$x $y"; $all =~ s/format="[^"]*"//;
      if ($fw{$n}) { "<attr name=\"android:$n\"/>" } else { $compat{$n} = 1; "<attr name=\"android_$n\"/>" } }ge;
    $b }gse;
  $s =~ s/\s+android:(\w+)="[^"]*"/$fw{$1} ? $& : ''/ge;
  $s =~ s/<item\s+name="android:(\w+)"\s*>.*?<\/item>\s*/$fw{$1} ? $& : ''/gse;
  $s =~ s/<item\s+name="android:(\w+)"\s*\/>\s*/$fw{$1} ? $& : ''/ge;
  $s =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $s =~ s/<id\s+name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
  $s =~ s/="\@id\//="\@+id\//g;
  $s =~ s/<dimen(\s+name="[^"]+")\s*>\s*([0-9.]+%p?)\s*<\/dimen>/<item type="dimen" format="fraction"$1>$2<\/item>/g;
  if ($s ne $o) { open my $out, '>', $f or die $!; print $out $s; close $out; }
}
open my $out, '>', $compat_out or die $!;
print $out "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
print $out "  <attr name=\"android_$_\"/>\n" for sort keys %compat;
print $out "</resources>\n"; close $out;
