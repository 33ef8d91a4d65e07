// Stand-in for the app's servers: files it serves. Builds, at start, the gift resource zip that
// ResourceHelper downloads (one folder per gift item with its Lottie JSON, PNG images and, for webp
// gifts, WebP images), and small solid PNG images for the image URLs that the API answers carry.
'use strict';

const zlib = require('zlib');
const { gifts } = require('./state');

const CRC_TABLE = Array.from({ length: 256 }, (_, n) => {
  let c = n;
  for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
  return c >>> 0;
});

function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC_TABLE[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}

// A solid RGB PNG of the given size.
function png(width, height, [r, g, b]) {
  const chunk = (type, data) => {
    const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
    const body = Buffer.concat([Buffer.from(type, 'ascii'), data]);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(crc32(body));
    return Buffer.concat([len, body, crc]);
  };
  const header = Buffer.alloc(13);
  header.writeUInt32BE(width, 0); header.writeUInt32BE(height, 4);
  header[8] = 8; header[9] = 2; // 8 bits, RGB
  const row = Buffer.concat([Buffer.from([0]), Buffer.from(Array(width).fill([r, g, b]).flat())]);
  const pixels = zlib.deflateSync(Buffer.concat(Array(height).fill(row)));
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', header), chunk('IDAT', pixels), chunk('IEND', Buffer.alloc(0))]);
}

// A solid lossless WebP (VP8L): five one-symbol prefix codes, so the pixels take no bits.
function webp(width, height, [r, g, b]) {
  const bytes = [];
  let acc = 0, n = 0;
  const put = (value, bits) => {
    for (let i = 0; i < bits; i++) {
      acc |= ((value >> i) & 1) << n;
      if (++n === 8) { bytes.push(acc); acc = 0; n = 0; }
    }
  };
  put(0x2f, 8); put(width - 1, 14); put(height - 1, 14); put(0, 1); put(0, 3);
  put(0, 1); put(0, 1); put(0, 1); // no transform, no colour cache, no meta codes
  for (const symbol of [g, r, b, 255]) { put(1, 1); put(0, 1); put(1, 1); put(symbol, 8); }
  put(1, 1); put(0, 1); put(0, 1); put(0, 1); // distance code: the one symbol 0
  if (n) bytes.push(acc);
  let data = Buffer.from(bytes);
  const size = Buffer.alloc(4); size.writeUInt32LE(data.length);
  if (data.length % 2) data = Buffer.concat([data, Buffer.alloc(1)]);
  const chunk = Buffer.concat([Buffer.from('VP8L'), size, data]);
  const riff = Buffer.alloc(4); riff.writeUInt32LE(4 + chunk.length);
  return Buffer.concat([Buffer.from('RIFF'), riff, Buffer.from('WEBP'), chunk]);
}

// A colour per name, so different items look different.
function colourOf(name) {
  const h = crc32(Buffer.from(name));
  return [64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)];
}

// A one-second Lottie animation: a filled circle that grows.
function lottie(name) {
  const [r, g, b] = colourOf(name).map((c) => c / 255);
  return JSON.stringify({
    v: '5.7.4', fr: 30, ip: 0, op: 30, w: 200, h: 200, nm: name, ddd: 0, assets: [],
    layers: [{
      ddd: 0, ind: 1, ty: 4, nm: 'circle', sr: 1, ao: 0, ip: 0, op: 30, st: 0, bm: 0,
      ks: {
        o: { a: 0, k: 100 }, r: { a: 0, k: 0 }, p: { a: 0, k: [100, 100, 0] }, a: { a: 0, k: [0, 0, 0] },
        s: { a: 1, k: [{ t: 0, s: [20, 20, 100], i: { x: [0.5], y: [1] }, o: { x: [0.5], y: [0] } }, { t: 30, s: [100, 100, 100] }] },
      },
      shapes: [
        { ty: 'el', nm: 'shape', p: { a: 0, k: [0, 0] }, s: { a: 0, k: [160, 160] } },
        { ty: 'fl', nm: 'fill', c: { a: 0, k: [r, g, b, 1] }, o: { a: 0, k: 100 } },
      ],
    }],
  });
}

// A zip archive (deflated entries) from [name, Buffer] pairs.
function zip(entries) {
  const locals = [], centrals = [];
  let offset = 0;
  for (const [name, data] of entries) {
    const packed = zlib.deflateRawSync(data);
    const nameBuf = Buffer.from(name, 'utf8');
    const fields = (h, at) => {
      h.writeUInt16LE(20, at); h.writeUInt16LE(0x0800, at + 2); h.writeUInt16LE(8, at + 4);
      h.writeUInt16LE(0, at + 6); h.writeUInt16LE(33, at + 8); h.writeUInt32LE(crc32(data), at + 10);
      h.writeUInt32LE(packed.length, at + 14); h.writeUInt32LE(data.length, at + 18);
      h.writeUInt16LE(nameBuf.length, at + 22);
    };
    const local = Buffer.alloc(30);
    local.writeUInt32LE(0x04034b50, 0); fields(local, 4);
    const central = Buffer.alloc(46);
    central.writeUInt32LE(0x02014b50, 0); central.writeUInt16LE(20, 4); fields(central, 6);
    central.writeUInt32LE(offset, 42);
    locals.push(local, nameBuf, packed);
    centrals.push(central, nameBuf);
    offset += local.length + nameBuf.length + packed.length;
  }
  const dir = Buffer.concat(centrals);
  const end = Buffer.alloc(22);
  end.writeUInt32LE(0x06054b50, 0);
  end.writeUInt16LE(entries.length, 8); end.writeUInt16LE(entries.length, 10);
  end.writeUInt32LE(dir.length, 12); end.writeUInt32LE(offset, 16);
  return Buffer.concat([...locals, dir, end]);
}

// Folder layout read by ResourceHelper: <code>/<code>.json, <code>.png, <code>_S.png,
// <code>_E.png, <code>_Slot.png, the corner images <code>_01.png ... <code>_04.png and, for webp
// gifts (itemType 1), the flying images <code>_01.webp ... <code>_04.webp.
function giftResourceZip() {
  const entries = [];
  for (const { jewelItemCode: code, itemType } of gifts) {
    const image = png(16, 16, colourOf(code));
    entries.push([`${code}/${code}.json`, Buffer.from(lottie(code))]);
    for (const suffix of ['', '_S', '_E', '_Slot', '_01', '_02', '_03', '_04']) {
      entries.push([`${code}/${code}${suffix}.png`, image]);
    }
    if (itemType !== 1) continue;
    for (const suffix of ['_01', '_02', '_03', '_04']) {
      entries.push([`${code}/${code}${suffix}.webp`, webp(16, 16, colourOf(code + suffix))]);
    }
  }
  return zip(entries);
}

module.exports = { png, webp, colourOf, giftResourceZip };
