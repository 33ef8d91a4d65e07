// Stand-in for the app's servers: the REST API. Every POST (form, multipart or JSON) or GET under
// any path is routed by its `cmd` value (or, without one, by a path segment that names a cmd),
// and answered from the request's values and the shared in-memory state.
'use strict';

const crypto = require('crypto');
const S = require('./state');

// URLs handed to the app point back at whatever address the app used to reach this server.
const base = (req) => `http://${req.headers.host}`;

function cookieMemNo(req) {
  const m = /(?:^|;\s*)(?:memNo|mem_no)=(\d+)/.exec(req.headers.cookie || '');
  return m ? m[1] : null;
}

// The member a request speaks for: its memNo field, else the login cookie.
const caller = (req, p) => S.member(p.memNo || cookieMemNo(req), p);

const ok = (extra = {}) => ({ retcode: '1', retmsg: 'success', ...extra });
const fail = (retmsg, extra = {}) => ({ retcode: '0', retmsg, ...extra });

function parseJson(text, fallback) {
  try { return JSON.parse(text); } catch (e) { return fallback; }
}

function profileMember(m, viewer) {
  return {
    chat_conts: `Hello from ${m.chatName}`, chat_name: m.chatName, dataInsYn: 'y', mem_sex: m.sex,
    mem_age: m.age, totLikeCnt: String(m.likes), loc: 'Seoul', l_code: '11', distance: '',
    rank_no: S.rankStats(m).scorePosition, rcv_favor_cnt: String([...S.members.values()].filter((o) => o.favorites.has(m.memNo)).length),
    favorYn: viewer && viewer.favorites.has(m.memNo) ? 'y' : 'n', distInfo: '', newMemYn: m.callSeconds === 0 ? 'y' : 'n',
  };
}

function photoUrl(req, m) {
  return `${base(req)}/res/img/member${m.memNo}.png`;
}

function conversationEnterData(req, me, partner, tokType) {
  const host = base(req);
  return {
    memNo: me.memNo, memId: me.memId, memChatName: me.chatName, memSex: me.sex, memJewelCnt: me.jewel,
    ptrNo: partner.memNo, ptrChatName: partner.chatName, ptrSex: partner.sex, ptrAge: partner.age,
    ptrLoc: 'Seoul>Gangnam', ptrInfo: `${partner.sex === 'f' ? 'F' : 'M'}/${partner.age}세/Gangnam`,
    ptrImgUrl: photoUrl(req, partner), ptrImgUrl2: photoUrl(req, partner), ptrChatCont: `Hello from ${partner.chatName}`,
    tokServ: host, lobServ: host, referer: `${host}/`, host: req.headers.host, distance: '',
    ptrSetJewelCnt: partner.pricePerMin, advWord: '', retbuyurl: `${host}/pay/buy`, receiverRoomType: '11',
    favorYn: me.favorites.has(partner.memNo) ? 'y' : 'n', reqMode: '', tokType, msgTitle: `${partner.chatName} is calling`,
    photoUploadUrl: `${host}/upload`, ptrVipSlct: '', memAlimSlct: 'y', setTimer: 15,
  };
}

// Call requests (and the callee's accept, for the caller) wait here until the member's side (a
// push stand-in or a test) collects them.
const pendingCalls = new Map(); // callee memNo -> ConversationEnterData seen from the callee; caller memNo -> accept

function callRequest(req, p, tokType) {
  const me = S.member(p.memNo || cookieMemNo(req), p);
  const partner = S.member(p.ptrNo);
  if (!me || !partner || me === partner) return fail('Unknown member');
  if (partner.blocked.has(me.memNo)) return fail('This member does not take your calls');
  const payer = me.sex === 'm' || partner.sex !== 'm' ? me : partner;
  if (payer === me && me.jewel < partner.pricePerMin) return fail('Not enough jewels', { data: conversationEnterData(req, me, partner, tokType) });
  pendingCalls.set(partner.memNo, { ...conversationEnterData(req, partner, me, tokType), where: p.where || '', roomNo: p.roomNo || '' });
  return ok({ data: conversationEnterData(req, me, partner, tokType) });
}

function jewelSaleInfo(req, m, p) {
  const now = Math.floor(Date.now() / 1000);
  const host = base(req);
  const first = m.purchases === 0;
  const jewelList = S.jewelItems.map((j) => ({
    key: j.key, isFirstBuyYn: first ? 'y' : 'n', itemImgUrl: `${host}/res/img/${j.key}.png`,
    price: j.price, orgPrice: j.price, vatPrice: Math.round(j.price * 1.1), name: j.name, detail: `${j.count} + ${j.bonus} bonus`,
    orgCnt: String(j.count), bnsCnt: String(j.bonus), bnsPnt: '0', bnsRate: String(Math.round((j.bonus * 100) / j.count)),
    gradeLevel: 'normal',
  }));
  if (p.sort === 'random') jewelList.sort(() => Math.random() - 0.5);
  const saleOn = m.timeSaleEnd > now;
  const timeSaleList = saleOn ? S.jewelItems.map((j) => {
    const price = Math.round((j.price * (100 - S.TIME_SALE_RATE)) / 100);
    return {
      key: `${j.key}-TS`, name: j.name, saleRate: String(S.TIME_SALE_RATE), price, orgPrice: j.price,
      vatPrice: Math.round(price * 1.1), vatOrgPrice: Math.round(j.price * 1.1), endTs: m.timeSaleEnd,
    };
  }) : [];
  const memberCards = S.cardsOf(m);
  return ok({
    saleInfo: {
      jewelList, timeSaleList, buyUrl: `${host}/pay/buy`,
      defaultSelect: { jewelList: jewelList[0].key, timeSaleList: saleOn ? timeSaleList[0].key : null },
      isJewelBnsEvt: jewelList.some((j) => j.bnsCnt !== '0'), isFirstBuyEvt: first,
      timeSaleNoticeMsg: saleOn ? ['Time sale ends in', `${Math.ceil((m.timeSaleEnd - now) / 60)} min`] : [], // a small line, then a large one
    },
    payInfo: {
      pay: {
        url: `${host}/pay/buy`, mem_no: m.memNo, mem_id: m.memId, card_seq_no: memberCards.length ? memberCards[0].autoNo : 0,
        auto_pay_slct: 'n', fast_pay_pw: m.payPassword ? 'y' : 'n', fast_pw_err_cnt: m.pwErrCnt,
        auto_pay_yn: 'n', one_touch_pay_yn: m.oneTouchPay,
      },
      cards: memberCards.map((c) => ({
        auto_no: c.autoNo, mem_no: m.memNo, mem_id: m.memId, mem_card_no: `****-****-****-${String(1000 + c.autoNo).slice(-4)}`,
        mem_card_id: `card${c.autoNo}`, mem_card_cpn: 'Test card', mem_card_kind: 'credit', mem_birth: '',
        auto_bill_key: crypto.createHash('sha1').update(`card${c.autoNo}`).digest('hex').slice(0, 16),
        auto_pay_slct: 'n', color_code: '#3366CC',
      })),
      info: { card_img_path: `${host}/res/img/`, card_img_prefix: 'card', card_img_suffix: '.png', last_pay_way: memberCards.length ? 'card' : null },
    },
  });
}

// Direct pay with a registered card. The card is charged first; jewels are credited only when
// the charge went through. Cards start without funds (unpaid) until a test funds them.
function pay(p) {
  if (p.actMode === 'getDigits') {
    const digits = [0, 1, 2, 3, 4, 5, 6, 7, 8, 9];
    for (let i = digits.length - 1; i > 0; i--) {
      const j = crypto.randomInt(i + 1);
      [digits[i], digits[j]] = [digits[j], digits[i]];
    }
    const sessId = crypto.randomBytes(12).toString('hex');
    S.paySessions.set(sessId, { digits, at: Date.now() });
    return { code: '0', msg: 'success', data: digits, sessId };
  }
  const card = S.cards.get(parseInt(p.autoNo, 10));
  if (!card) return { code: '-1', msg: 'Unknown card', pay: { code: '-1' } };
  const m = S.member(card.memNo);
  const session = S.paySessions.get(p.sessId);
  if (!session) return { code: '-1', msg: 'Payment session expired', pay: { code: '-1' } };
  S.paySessions.delete(p.sessId); // one use per session
  let chk = null;
  if (p.slcts !== undefined) {
    const entered = parseJson(p.slcts, []);
    const typed = entered.map((e) => (session.digits[e.idx] === e.digit ? String(e.digit) : '?')).join('');
    if (!m.payPassword) chk = { code: '-2', errCnt: m.pwErrCnt };
    else if (typed !== m.payPassword) {
      m.pwErrCnt += 1;
      chk = { code: '-3', errCnt: String(m.pwErrCnt) };
    } else {
      m.pwErrCnt = 0;
      chk = { code: '1', errCnt: '0' };
    }
    if (chk.code !== '1') return { code: '-1', msg: 'Wrong password', chk };
  } else if (m.oneTouchPay !== 'y') {
    return { code: '-1', msg: 'Password required', pay: { code: '-1' } };
  }
  const timeSale = String(p.key).endsWith('-TS');
  const item = S.jewelItems.find((j) => j.key === String(p.key).replace(/-TS$/, ''));
  if (!item || (timeSale && m.timeSaleEnd <= Date.now() / 1000)) return { code: '-1', msg: 'Item not on sale', chk, pay: { code: '-1' } };
  const price = Math.round((timeSale ? (item.price * (100 - S.TIME_SALE_RATE)) / 100 : item.price) * 1.1);
  if (card.funds < price) return { code: '-1', msg: 'The card payment was declined', chk, pay: { code: '-4' } };
  card.funds -= price;
  const added = item.count + item.bonus;
  m.jewel += added;
  m.purchases += 1;
  if (timeSale) m.timeSaleEnd = 0;
  S.logs.push({ at: Date.now(), cmd: 'pay', memNo: m.memNo, key: p.key, price, case: p.case });
  return { code: '1', msg: `${added} jewels were added`, chk, pay: { code: '00000', remainJewel: m.jewel, addJewel: added } };
}

const reportReasons = ['Sexual content', 'Abusive language', 'Advertising', 'Minor', 'Other'];

const handlers = {
  smtpUpdate(req, p) {
    const m = caller(req, p);
    if (m) m.deviceToken = p.smtpToken || '';
    S.logs.push({ at: Date.now(), cmd: 'smtpUpdate', smtpId: p.smtpId, appVer: p.appVer, notiStatus: p.appNotiStatus });
    return ok();
  },
  errorLog(req, p) {
    S.logs.push({ at: Date.now(), cmd: 'errorLog', msg: p.logMsg });
    return ok();
  },
  insertJewelSaleLayerLog(req, p) {
    S.logs.push({ at: Date.now(), cmd: 'insertJewelSaleLayerLog', memNo: p.memNo, select: p.selectSlct, case: p.case });
    return ok();
  },
  // A room invite: the invited member hears of it on the chat socket (rcvToastMsg).
  inviteStarRoom(req, p) {
    const from = S.member(cookieMemNo(req));
    const to = S.member(p.memNo);
    if (!from || !to) return fail('Unknown member');
    S.logs.push({ at: Date.now(), cmd: 'inviteStarRoom', from: from.memNo, to: to.memNo, roomNo: p.roomNo });
    require('./sockets').toMember(to.memNo, 'rcvToastMsg', { msg: `${from.chatName} invites you to room ${p.roomNo}` });
    return ok();
  },
  insertStarLog(req, p) {
    S.logs.push({ at: Date.now(), cmd: 'insertStarLog', ptrMemNo: p.ptrMemNo, roomNo: p.roomNo, statSlct: p.statSlct });
    return ok();
  },
  historyAct(req, p) {
    const m = caller(req, p);
    if (!m) return fail('Not logged in');
    m.history += 1;
    return ok({ data: { cnt: m.history } });
  },
  lottie(req, p) {
    if (p.actMode === 'getVersion') {
      return ok({ data: { code: 'giftItem', version: S.giftResourceVersion, download: `${base(req)}/res/giftItem_${S.giftResourceVersion}.zip`, createTime: S.startedAt } });
    }
    return ok({ data: S.gifts.filter((g) => g.useYn === 'y') });
  },
  getStarGiftList(req, p) {
    // Luxury items are kept out of chat-only rooms.
    return ok({ data: S.gifts.filter((g) => !(p.roomType === 'c' && g.itemType === 3)) });
  },
  pmchatFavorite(req, p) {
    const m = S.member(p.memNo, p), partner = S.member(p.pmemNo);
    if (!m || !partner) return fail('Unknown member');
    if (p.mode === 'add') m.favorites.add(partner.memNo); else m.favorites.delete(partner.memNo);
    return ok({ retmsg: p.mode === 'add' ? `${partner.chatName} was added to favourites` : `${partner.chatName} was removed from favourites` });
  },
  miniProfileGet(req, p) {
    const m = S.member(p.memNo);
    if (!m) return fail('Unknown member');
    const url = photoUrl(req, m);
    return ok({
      data: {
        member: profileMember(m, S.member(cookieMemNo(req))),
        photo: {
          avataUrl: url, avataYn: 'n', certYn: 'n', cnt: 1, defPhoto: url, maxCnt: 6, photoCertCnt: 1,
          photoDir: `${base(req)}/res/img/`, photoList: [{ autoNo: m.memNo, certYn: 'y', width: 16, height: 16, memNo: m.memNo, rprsnYn: 'y', url, viewname: `member${m.memNo}.png` }],
        },
      },
    });
  },
  getMiniProfile(req, p) { return handlers.miniProfileGet(req, p); },
  boosterUse(req, p) {
    const m = caller(req, p);
    if (!m) return { code: '-1', msg: 'Not logged in' };
    if (m.boosterCnt < 1) return { code: '-1', msg: 'No booster left', remainCnt: 0 };
    m.boosterCnt -= 1;
    m.boosterEnd = Math.floor(Date.now() / 1000) + 600;
    require('./sockets').toMember(m.memNo, 'rcvShowBoosterIcon', { inUse: 'y', remainCnt: m.boosterCnt });
    require('./sockets').toMember(m.memNo, 'rcvBoosterEndTimer', { endTo: String(m.boosterEnd) });
    return { code: '1', msg: 'success', remainCnt: m.boosterCnt, fastSlct: p.fastSlct, endTo: m.boosterEnd };
  },
  clubReport(req, p) {
    const data = parseJson(p.data, {});
    if (p.actMode === 'insReport') {
      S.logs.push({ at: Date.now(), cmd: 'clubReport', type: data.type, slct: data.slct, conts: data.conts, pmemNo: data.pmemNo, viewnames: data.viewnames });
      return ok({ retmsg: 'Your report was received' });
    }
    return ok({ data: { list: reportReasons, upLoadUrl: `${base(req)}/upload` } });
  },
  setFollow(req, p) {
    const m = S.member(p.memNo, p);
    const [ptrNo] = String(p.pmemInfos || '').split('|');
    const partner = S.member(ptrNo);
    if (!m || !partner) return fail('Unknown member');
    if (p.mode === 'del' || p.mode === 'remove') m.follows.delete(partner.memNo); else m.follows.add(partner.memNo);
    return ok({ followYn: m.follows.has(partner.memNo) ? 'y' : 'n' });
  },
  getJewelSaleInfo(req, p) {
    const m = caller(req, p);
    return m ? jewelSaleInfo(req, m, p) : fail('Not logged in');
  },
  pay(req, p) { return pay(p); },
  service(req, p) {
    const m = caller(req, p);
    if (!m) return fail('Not logged in');
    if (p.srvCmd === 'setStartTimeSale') m.timeSaleEnd = Math.floor(Date.now() / 1000) + S.TIME_SALE_SECONDS;
    return ok({ srvCmd: p.srvCmd, endTs: m.timeSaleEnd });
  },
  getStarUserList(req, p) {
    const room = S.rooms.get(parseInt(p.roomNo, 10));
    if (!room) return fail('No such room');
    return ok({ data: [...room.users.keys()].map((no) => require('./sockets').roomUser(req, room, S.member(no))) });
  },
  getStarProfile(req, p) {
    const m = S.member(p.memNo);
    if (!m) return fail('Unknown member');
    const viewer = S.member(cookieMemNo(req));
    const room = [...S.rooms.values()].find((r) => r.users.has(m.memNo));
    return ok({
      data: {
        ...require('./sockets').roomUser(req, room, m), memNo: m.memNo, roomNo: room ? room.roomNo : 0,
        memSex: m.sex, chatName: m.chatName, memAge: m.age, memPhotoUrl: photoUrl(req, m), memAllPhotoUrl: [photoUrl(req, m)],
        memLocName: 'Seoul', memLocDetailName: 'Gangnam', distance: 0, isMe: viewer === m ? 'y' : 'n',
        isAvata: 'n', starNotiEnable: m.starNoti,
      },
    });
  },
  getStarApiCode(req, p) {
    return ok({ data: { male: 'pmchatAppReq', female: 'pmchatAppReqLog', audio: 'callplusReq' } });
  },
  reportStarUser(req, p) {
    S.logs.push({ at: Date.now(), cmd: 'reportStarUser', pmemNo: p.pmemNo, roomNo: p.roomNo, rptSlct: p.rptSlct, rptConts: p.rptConts, rptFileName: p.rptFileName });
    return ok({ retmsg: 'Your report was received' });
  },
  updateStarNoti(req, p) {
    const m = S.member(p.memNo);
    if (!m) return fail('Unknown member');
    m.starNoti = p.starNotiYn === 'y' ? 'y' : 'n';
    return ok({ starNotiYn: m.starNoti });
  },
  pmchatAppReq(req, p) { return callRequest(req, p, 'VIDEO_TOK'); },
  callplusReq(req, p) { return callRequest(req, p, 'AUDIO_TOK'); },
  pmchatAppReqLog(req, p) {
    const partner = S.member(p.ptrNo);
    if (!partner) return fail('Unknown member');
    S.logs.push({ at: Date.now(), cmd: 'pmchatAppReqLog', memNo: p.memNo, ptrNo: p.ptrNo, where: p.where, roomNo: p.roomNo });
    return ok({ retmsg: `${partner.chatName} was asked for a call` });
  },
  getStarReportCode() {
    return ok({ data: reportReasons.map((r, i) => ({ code: i + 1, fname: r, sname: r.split(' ')[0] })) });
  },
  getStarBanCode(req) {
    return ok({
      data: [10, 30, 60].map((min, i) => ({ code: i + 1, fname: `Block for ${min} minutes`, sname: `${min} min` })),
      banurl: { list: `${base(req)}/star/banList` },
    });
  },
  getStarRoomEffects(req, p) {
    const m = caller(req, p);
    if (m && p.effectSlct) m.roomEffect = { effectSlct: p.effectSlct, useYn: p.useYn };
    const effects = S.gifts.filter((g) => g.itemType !== 1).map((g) => g.jewelItemCode).join(',');
    return ok({ data: { effects, effectSlctInfo: m && m.roomEffect ? m.roomEffect.effectSlct : '' } });
  },
};

module.exports = { handlers, pendingCalls, caller, cookieMemNo, base, photoUrl, ok, fail };
