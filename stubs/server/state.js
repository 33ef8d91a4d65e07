// Stand-in for the app's servers: the in-memory state that the REST API and the sockets share.
// Members, balances, cards, gifts, the jewel catalogue, rooms and calls live here for the
// lifetime of the process.
'use strict';

const crypto = require('crypto');

const startedAt = Date.now();
// Per-process values: the RTC app id and the secret that signs channel tokens.
const rtcAppId = crypto.randomBytes(16).toString('hex');
const tokenSecret = crypto.randomBytes(32);

const members = new Map();
const cards = new Map();        // auto_no -> card
const paySessions = new Map();  // sessId -> { digits, at }
const rooms = new Map();        // roomNo -> room
const calls = new Map();        // pair key -> call
const uploads = new Map();      // file name -> { type, data }
const logs = [];
let nextCardNo = 1;
let nextRoomNo = 1;

// Gift items: code, name, jewels, type (1 webp, 2 lottie, 3 luxury lottie), combo max.
const gifts = [
  ['G001', 'Rose', 10, 2, 10], ['G002', 'Heart', 30, 2, 10], ['G003', 'Cake', 50, 1, 5],
  ['G004', 'Ring', 100, 2, 3], ['G005', 'Crown', 300, 3, 1], ['G006', 'Castle', 1000, 3, 1],
].map(([code, name, jewel, type, comboMax], i) => ({
  jewelItemCode: code, jewelItemName: name, itemType: type, itemJewel: jewel,
  itemGrp: 1 + Math.floor(i / 4), itemCnt: 1, itemOrd: i + 1, itemAmt: Math.floor(jewel / 2),
  itemReplayCnt: 1, itemDefaultYn: i === 0 ? 'y' : 'n', useYn: 'y', itemConts: name,
  insDate: new Date(startedAt).toISOString().slice(0, 10), updDate: new Date(startedAt).toISOString().slice(0, 10),
  comboYn: comboMax > 1 ? 'y' : 'n', comboMaxCnt: comboMax,
}));
// The resource version changes whenever the gift list does; here, once per process start.
const giftResourceVersion = Math.floor(startedAt / 1000) % 100000;

// Jewel catalogue: key, name, jewels, bonus jewels, price (won).
const jewelItems = [
  ['J100', '100 jewels', 100, 0, 11000], ['J300', '300 jewels', 300, 30, 33000],
  ['J500', '500 jewels', 500, 75, 55000], ['J1000', '1000 jewels', 1000, 200, 110000],
].map(([key, name, count, bonus, price]) => ({ key, name, count, bonus, price }));
const TIME_SALE_RATE = 30;       // percent off during a member's time sale
const TIME_SALE_SECONDS = 3600;

function member(memNo, values = {}) {
  const no = parseInt(memNo, 10);
  if (!(no > 0)) return null;
  let m = members.get(no);
  if (!m) {
    m = {
      memNo: no, memId: 'user' + no, chatName: 'member' + no, sex: 'm', age: 20 + (no % 30),
      jewel: 0, pricePerMin: 50, payPassword: null, pwErrCnt: 0, purchases: 0, oneTouchPay: 'n',
      favorites: new Set(), follows: new Set(), blocked: new Set(), starNoti: 'y',
      likes: 0, giftJewelSent: 0, giftJewelReceived: 0, callSeconds: 0, nightSeconds: 0,
      boosterCnt: 0, boosterEnd: 0, timeSaleEnd: 0, history: 0, deviceToken: '', roomEffect: null,
    };
    members.set(no, m);
  }
  if (values.memSex === 'm' || values.memSex === 'f') m.sex = values.memSex;
  if (values.memId) m.memId = String(values.memId);
  return m;
}

function addCard(m, funds) {
  const autoNo = nextCardNo++;
  const card = { autoNo, memNo: m.memNo, funds: Math.max(0, parseInt(funds, 10) || 0) };
  cards.set(autoNo, card);
  return card;
}

function cardsOf(m) {
  return [...cards.values()].filter((c) => c.memNo === m.memNo);
}

// Channel token: an HMAC over app id, channel and uid, so the RTC stand-in can check it.
function rtcToken(channel, uid) {
  return crypto.createHmac('sha256', tokenSecret).update(`${rtcAppId}:${channel}:${uid}`).digest('hex');
}

function agoraInfo(channel, uid) {
  const token = rtcToken(channel, uid);
  return {
    engine: 'agora', appId: rtcAppId, channel, uid, token, agoraToken: token,
    audioProfile: 0, audioScenario: 0, videoWidth: 480, videoHeight: 640, videoFrameRate: 15,
    lowQualityVideoProfile: '160x120', lighteningLevel: 0.7, smoothnessLevel: 0.5, rednessLevel: 0.1,
  };
}

// Ranking: points from received jewels, call minutes and likes.
function rankStats(m) {
  const jewelPt = m.giftJewelReceived, chatPt = Math.floor(m.callSeconds / 60) * 10, likePt = m.likes * 5;
  const totPt = jewelPt + chatPt + likePt;
  const position = [...members.values()].filter((o) => o.giftJewelReceived + Math.floor(o.callSeconds / 60) * 10 + o.likes * 5 > totPt).length + 1;
  return { totPt, totJewelPt: jewelPt, totChatPt: chatPt, totLikePt: likePt, rankIcon: Math.min(5, Math.floor(totPt / 100)), scorePosition: position };
}

// Missions: progress from call seconds and sent jewels, goals per period.
function missionStats(m) {
  const now = new Date();
  const endOf = (days) => Math.floor(new Date(now.getFullYear(), now.getMonth(), now.getDate() + days).getTime() / 1000);
  const mission = (goalSec, goalJewel, reward, end) => ({
    timeCurrentSecond: Math.min(m.callSeconds, goalSec), timeMaxSecond: goalSec,
    timeEncoreCurrent: Math.max(0, Math.min(m.callSeconds - goalSec, goalSec)), timeEncoreMax: goalSec,
    jewelCurrentCount: Math.min(m.giftJewelSent, goalJewel), jewelMaxCount: goalJewel,
    timeReward: Math.floor(reward / 2), allReward: reward, encoreReward: String(Math.floor(reward / 2)),
    endDate: end, imgUrl: '',
  });
  return {
    dayMission: mission(30 * 60, 100, 10, endOf(1)),
    weekMission: mission(180 * 60, 1000, 50, endOf(7 - now.getDay())),
    monthMission: mission(600 * 60, 5000, 200, Math.floor(new Date(now.getFullYear(), now.getMonth() + 1, 1).getTime() / 1000)),
    nightMission: { ...mission(60 * 60, 0, 20, endOf(1)), timeCurrentSecond: Math.min(m.nightSeconds, 3600) },
  };
}

module.exports = {
  startedAt, rtcAppId, members, cards, paySessions, rooms, calls, uploads, logs, gifts,
  giftResourceVersion, jewelItems, TIME_SALE_RATE, TIME_SALE_SECONDS,
  member, addCard, cardsOf, agoraInfo, rankStats, missionStats,
  newRoomNo: () => nextRoomNo++,
};
