// Stand-in lyric script: f(title, artist) asks the local server for "<artist> - <title>.lrc" through the app's
// HttpClientKt bridge and returns its text, or null when there is none.
function f(title, artist) {
    var base = document.querySelector('script[src$="/js239ccb98/lyric.js"]').src.replace(/\/js239ccb98\/lyric\.js$/, '');
    var r = JSON.parse(HttpClientKt.request(base + '/lyrics/' + encodeURIComponent(artist + ' - ' + title) + '.lrc', 'GET', '{}', null, null, null));
    return r.StatusCode == 200 ? r.Body : null;
}
