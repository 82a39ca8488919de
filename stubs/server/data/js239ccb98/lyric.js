// Stand-in lyric script: f(title, artist) asks the local server for "<artist> - <title>.lrc" through the app's
// HttpClientKt bridge and returns it as the lyric page reads it (a line per lyric line: its start in ms, a tab,
// its text), or null when there is none.
function f(title, artist) {
    var base = document.querySelector('script[src$="/js239ccb98/lyric.js"]').src.replace(/\/js239ccb98\/lyric\.js$/, '');
    var r = JSON.parse(HttpClientKt.request(base + '/lyrics/' + encodeURIComponent(artist + ' - ' + title) + '.lrc', 'GET', '{}', null, null, null));
    if (r.StatusCode != 200) return null;
    return r.Body.split(/\r?\n/).map(function (line) {
        var m = /^\[(\d+):(\d+(?:\.\d+)?)\](.*)$/.exec(line);
        return m ? Math.round((m[1] * 60 + parseFloat(m[2])) * 1000) + '\t' + m[3] : line;
    }).join('\n');
}
