// Stand-in for the app's servers: one process on 127.0.0.1 serving the REST API (routed by `cmd`),
// photo uploads, the gift resource download and the call and chat socket.io servers.
// Start: PORT=8090 node server.js   (or: node server.js 8090)
'use strict';

const http = require('http');
const crypto = require('crypto');
const S = require('./state');
const { handlers, pendingCalls, base } = require('./rest');
const { giftResourceZip, png, colourOf } = require('./resources');
const sockets = require('./sockets');

const giftZip = giftResourceZip();

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

// Splits a multipart body into fields (text parts) and files (parts with a file name).
function parseMultipart(body, boundary) {
  const fields = {}, files = [];
  const sep = Buffer.from(`--${boundary}`);
  let at = body.indexOf(sep);
  while (at >= 0) {
    const next = body.indexOf(sep, at + sep.length);
    if (next < 0) break;
    const part = body.subarray(at + sep.length + 2, next - 2); // drop CRLF after the boundary and before the next
    const split = part.indexOf('\r\n\r\n');
    if (split >= 0) {
      const head = part.subarray(0, split).toString('utf8');
      const data = part.subarray(split + 4);
      const name = (/name="([^"]*)"/.exec(head) || [])[1];
      const filename = (/filename="([^"]*)"/.exec(head) || [])[1];
      const type = (/content-type:\s*([^\r\n]+)/i.exec(head) || [])[1] || 'application/octet-stream';
      if (filename !== undefined) files.push({ name, filename: decodeURIComponent(filename), type, data });
      else if (name) fields[name] = data.toString('utf8');
    }
    at = next;
  }
  return { fields, files };
}

async function params(req, url) {
  const p = Object.fromEntries(url.searchParams);
  let files = [];
  if (req.method === 'POST' || req.method === 'PUT') {
    const body = await readBody(req);
    const type = req.headers['content-type'] || '';
    const boundary = /boundary=("?)([^";]+)\1/.exec(type);
    if (boundary) {
      const parsed = parseMultipart(body, boundary[2]);
      Object.assign(p, parsed.fields);
      files = parsed.files;
    } else if (type.includes('json')) {
      try { Object.assign(p, JSON.parse(body.toString('utf8') || '{}')); } catch (e) { /* not JSON after all */ }
    } else {
      Object.assign(p, Object.fromEntries(new URLSearchParams(body.toString('utf8'))));
    }
  }
  return { p, files };
}

// Keeps uploaded files in memory and names them; both report and chat uploads answer alike.
function upload(req, p, files) {
  const names = files.map((f) => {
    const ext = (/\.[A-Za-z0-9]+$/.exec(f.filename) || ['.bin'])[0];
    const name = crypto.createHash('sha1').update(f.data).digest('hex').slice(0, 16) + ext;
    S.uploads.set(name, { type: f.type, data: f.data, memNo: p.memNo, kind: Object.values(p).join('|') });
    return name;
  });
  const urls = names.map((n) => `${base(req)}/photo/${n}`);
  return {
    retcode: '1', retmsg: 'success', retCode: '1', retMsg: 'success',
    files: { viewNames: names, fileNames: names, urls }, fileName: names[0], fileNames: names,
    photoUrl: urls[0], photoInfo: names[0], fileInfo: names[0],
  };
}

// Test hooks, for a test's own calls only: set a member's balance, sex, price, boosters, pay
// password, one-touch pay, time sale left, or register a card with funds; read the pending call push for a member.
function standin(path, p) {
  const m = S.member(p.memNo, p);
  if (!m) return { retcode: '0', retmsg: 'memNo required' };
  if (path === '/standin/pending') {
    const call = pendingCalls.get(m.memNo) || null;
    pendingCalls.delete(m.memNo);
    return { retcode: call ? '1' : '0', data: call };
  }
  if (path === '/standin/setup') {
    for (const [key, field] of [['jewel', 'jewel'], ['pricePerMin', 'pricePerMin'], ['booster', 'boosterCnt'], ['age', 'age']]) {
      if (p[key] !== undefined) m[field] = parseInt(p[key], 10) || 0;
    }
    if (p.chatName) m.chatName = String(p.chatName);
    if (p.payPassword !== undefined) m.payPassword = /^\d{6}$/.test(p.payPassword) ? p.payPassword : null;
    if (p.oneTouchPay) m.oneTouchPay = p.oneTouchPay === 'y' ? 'y' : 'n';
    if (p.cardFunds !== undefined) S.addCard(m, p.cardFunds);
    if (p.timeSaleSeconds !== undefined) m.timeSaleEnd = Math.floor(Date.now() / 1000) + (parseInt(p.timeSaleSeconds, 10) || 0);
  }
  return {
    retcode: '1', memNo: m.memNo, sex: m.sex, jewel: m.jewel, likes: m.likes, giftJewelSent: m.giftJewelSent,
    giftJewelReceived: m.giftJewelReceived, callSeconds: m.callSeconds, boosterCnt: m.boosterCnt, purchases: m.purchases,
    cards: S.cardsOf(m).map((c) => ({ autoNo: c.autoNo, funds: c.funds })),
    favorites: [...m.favorites], follows: [...m.follows], reportsAgainst: S.logs.filter((l) => l.cmd === 'clubReport' && String(l.pmemNo) === String(m.memNo)),
  };
}

function sendJson(res, obj) {
  const body = JSON.stringify(obj);
  res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
  res.end(body);
}

function sendFile(res, type, data) {
  res.writeHead(200, { 'Content-Type': type, 'Content-Length': data.length });
  res.end(data);
}

async function route(req, res) {
  const url = new URL(req.url, 'http://localhost');
  const path = url.pathname;
  if (req.method === 'GET' && path === `/res/giftItem_${S.giftResourceVersion}.zip`) return sendFile(res, 'application/zip', giftZip);
  const image = /^\/res\/img\/([\w.-]+)\.png$/.exec(path);
  if (req.method === 'GET' && image) return sendFile(res, 'image/png', png(32, 32, colourOf(image[1])));
  const photo = /^\/photo\/([\w.-]+)$/.exec(path);
  if (req.method === 'GET' && photo && S.uploads.has(photo[1])) {
    const file = S.uploads.get(photo[1]);
    return sendFile(res, file.type, file.data);
  }
  const { p, files } = await params(req, url);
  if (path.startsWith('/standin/')) return sendJson(res, standin(path, p));
  const cmd = p.cmd || path.split('/').reverse().find((seg) => Object.prototype.hasOwnProperty.call(handlers, seg));
  if (!cmd && files.length) return sendJson(res, upload(req, p, files));
  if (cmd && Object.prototype.hasOwnProperty.call(handlers, cmd)) return sendJson(res, handlers[cmd](req, p, files));
  if (req.method === 'GET' && !cmd) {
    res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8' });
    return res.end(`<html><body><p>Stand-in server page: ${path}</p></body></html>`);
  }
  return sendJson(res, { retcode: '0', retmsg: `unknown cmd ${cmd || ''}`, code: '-1' });
}

const port = parseInt(process.env.PORT || process.argv[2] || '8090', 10);
const server = http.createServer((req, res) => {
  route(req, res).catch((e) => {
    console.error(e);
    if (!res.headersSent) sendJson(res, { retcode: '0', retmsg: 'server error', code: '-1' });
  });
});
sockets.attach(server);
server.listen(port, '127.0.0.1', () => console.log(`stand-in server on 127.0.0.1:${server.address().port}`));
