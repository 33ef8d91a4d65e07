// Stand-in for the app's servers: the socket.io side. One server takes both the 1:1 call control
// socket (query isCaller, chatMember, memNo) and the chat room socket (member from the query's
// memNo or the login cookie). Every message is an object whose `cmd` names the request; answers
// go back through the ack, when the client asked for one, and as a message carrying the rcv* cmd.
// The event name a client sends on is the one the server answers on ("message" until it sends).
'use strict';

const S = require('./state');

const MINUTE_MS = parseInt(process.env.MINUTE_MS, 10) || 60000; // one charged call minute
let io = null;
const sockets = new Map(); // memNo -> Set of sockets

function send(socket, cmd, data = {}) {
  socket.emit(socket.data.event || 'message', { cmd, ...data });
}

function toMember(memNo, cmd, data) {
  for (const s of sockets.get(memNo) || []) send(s, cmd, data);
}

function reply(socket, ack, cmd, data) {
  if (typeof ack === 'function') ack({ cmd, ...data });
}

function hostOf(socket) {
  return `http://${socket.handshake.headers.host}`;
}

// ---- 1:1 calls ----------------------------------------------------------------------------

function pairKey(a, b) {
  return [a, b].sort((x, y) => x - y).join('-');
}

function partnerSocket(socket) {
  const call = S.calls.get(socket.data.callKey);
  return call && call.sockets[call.sockets[0] === socket ? 1 : 0];
}

function roomUsers(call) {
  return call.members.map((m) => ({
    mem_no: m.memNo, mem_id: m.memId, mem_sex: m.sex, mem_age: m.age, chat_name: m.chatName,
    send_mem_jewel: m.giftJewelSent, tot_gift_jewel_cnt: m.giftJewelReceived, fan_end_date: '',
    mem_jewel: m.jewel, locStr: 'Seoul', camera: 'y', isCaller: m === call.caller ? 'y' : 'n',
  }));
}

function joinCall(socket, q) {
  const me = S.member(q.memNo), partner = S.member(q.chatMember);
  if (!me || !partner) return send(socket, 'getAlert', { msg: 'Unknown member' });
  const key = pairKey(me.memNo, partner.memNo);
  let call = S.calls.get(key);
  if (!call) {
    const caller = q.isCaller === 'y' ? me : partner;
    const callee = caller === me ? partner : me;
    // The man pays the partner's per-minute price; between two of one sex, the caller pays.
    const payer = caller.sex === 'm' || callee.sex !== 'm' ? caller : callee;
    call = { key, caller, members: [caller, callee], payer, payee: payer === caller ? callee : caller, sockets: [], channel: `call-${key}-${Date.now().toString(36)}`, elapsed: 0, used: 0, timer: null, ask: null };
    S.calls.set(key, call);
  }
  socket.data.callKey = key;
  // The callee joining before the caller is its accept: the caller's page takes it as pmchatCallAccept.
  if (q.isCaller !== 'y' && !call.sockets.some((s) => s.connected && s.data.memNo === call.caller.memNo)) {
    require('./rest').pendingCalls.set(call.caller.memNo, { memNo: call.caller.memNo, ptrNo: me.memNo, ptrChatName: me.chatName, accepted: 'y' });
  }
  call.sockets = call.sockets.filter((s) => s.connected && s.data.memNo !== me.memNo).concat(socket);
  if (call.sockets.length === 2 && !call.timer) startCall(call);
}

function connectionInfo(socket) {
  const call = S.calls.get(socket.data.callKey);
  const me = S.member(socket.data.memNo);
  if (!call || !me) return { errorCode: -1 };
  return {
    errorCode: 0, ...S.agoraInfo(call.channel, me.memNo), remainJewel: me.jewel,
    jewelPerMinOfReceiver: call.payee.pricePerMin, boosterBuyUrl: `${hostOf(socket)}/booster/buy`,
    boosterBasePrice: 100, askInterval: 20,
  };
}

// Each call socket gets the info message once (a second one would make the app start its RTC engine again).
function sendConnectionInfo(socket) {
  socket.data.infoSent = true;
  send(socket, 'getConnectionInfo', connectionInfo(socket));
}

function startCall(call) {
  for (const s of call.sockets) {
    const me = S.member(s.data.memNo);
    if (!s.data.infoSent) sendConnectionInfo(s);
    send(s, 'updateMyInfo', { mem_sex: me.sex });
    send(s, 'updateRoomUsers', { users: roomUsers(call) });
    send(s, 'rcvRankStats', S.rankStats(me));
    send(s, 'rcvMissionStats', S.missionStats(me));
    send(s, 'rcvShowBoosterIcon', { inUse: me.boosterEnd > Date.now() / 1000 ? 'y' : 'n', remainCnt: me.boosterCnt });
    // The payer's first call shows the payback coach mark (once per member).
    if (me === call.payer && !me.paybackCoachShown) {
      me.paybackCoachShown = true;
      send(s, 'rcvShowPaybackCoachmark');
    }
  }
  charge(call);
  call.timer = setInterval(() => charge(call), MINUTE_MS);
}

// Charges the payer one minute at the payee's price; ends the call when the jewels run out.
function charge(call) {
  const price = call.payee.pricePerMin;
  const payerSocket = call.sockets.find((s) => s.data.memNo === call.payer.memNo);
  if (call.payer.jewel < price) {
    if (payerSocket) send(payerSocket, 'chargedInfo', { errorCode: -1, elapsedTime: call.elapsed, usedJewel: call.used, remainJewel: call.payer.jewel });
    return endCall(call, 'The call ended: not enough jewels');
  }
  if (call.used > 0) {
    call.elapsed += 60;
    for (const m of call.members) {
      m.callSeconds += 60;
      const hour = new Date().getHours();
      if (hour < 6) m.nightSeconds += 60;
    }
  }
  call.payer.jewel -= price;
  call.used += price;
  if (payerSocket) send(payerSocket, 'chargedInfo', { errorCode: 0, elapsedTime: call.elapsed, usedJewel: call.used, remainJewel: call.payer.jewel });
  // A payer who cannot pay the next minute is warned (the app's jewel lack layer counts the seconds down into '*').
  if (payerSocket && call.payer.jewel < price) send(payerSocket, 'rcvShowEndAlertLayer', { msgType1: ['Not enough jewels', 'The call ends in * s'], msgType2: ['Jewels low:', '* s left'], sec: Math.round(MINUTE_MS / 1000) });
  // The payee earns the charged jewels and the gifts of this call (shown on the reward screen);
  // accReward carries the call's total, the value the app shows as the total reward.
  const payeeSocket = call.sockets.find((s) => s.data.memNo === call.payee.memNo);
  const gifts = call.gifts || 0;
  if (payeeSocket) send(payeeSocket, 'rewardInfo', { timeReward: call.used, jewelReward: gifts, accReward: call.used + gifts, bonusReward: 0, roomReward: call.used + gifts });
  for (const s of call.sockets) {
    send(s, 'timerInfo', { elapsedTime: call.elapsed });
    if (call.elapsed > 0) send(s, 'rcvMissionStats', S.missionStats(S.member(s.data.memNo)));
  }
}

function endCall(call, message) {
  clearInterval(call.timer);
  S.calls.delete(call.key);
  for (const s of call.sockets) {
    if (!s.connected) continue;
    if (message) send(s, 'getAlert', { msg: message });
    s.data.callKey = null;
    s.disconnect(true);
  }
}

function chatLine(from, type, extra = {}) {
  return { type, msg: '', fromChatName: from.chatName, fromMemNo: from.memNo, isLike: 'n', fromMemSex: from.sex, fromMemPhoto: '', ...extra };
}

function giftCost(itemCode, combo) {
  const gift = S.gifts.find((g) => g.jewelItemCode === itemCode);
  const count = Math.max(1, Math.min(parseInt(combo, 10) || 1, gift ? gift.comboMaxCnt : 1));
  return gift ? { gift, count, cost: gift.itemJewel * count } : null;
}

const callCommands = {
  getConnectionInfo(socket, d, ack) {
    const info = connectionInfo(socket);
    reply(socket, ack, 'getConnectionInfo', info);
    if (!socket.data.infoSent) sendConnectionInfo(socket);
  },
  getJewelInfo(socket, d, ack) {
    const me = S.member(socket.data.memNo);
    reply(socket, ack, 'updateJewelInfo', { remainJewel: me.jewel });
    send(socket, 'updateJewelInfo', { remainJewel: me.jewel, changedAmount: 0, reason: 0 });
  },
  sendMessage(socket, d) {
    const call = S.calls.get(socket.data.callKey);
    const me = S.member(socket.data.memNo);
    const text = String(d.msg || '').trim();
    if (!text) return;
    for (const s of call.sockets) send(s, 'receiveMessage', chatLine(me, 1111, { msg: text }));
  },
  sendPhotoMessage(socket, d) {
    const call = S.calls.get(socket.data.callKey);
    const me = S.member(socket.data.memNo);
    for (const s of call.sockets) send(s, 'rcvPhotoMessage', chatLine(me, 1121, { photo: d.photo || d.url || '' }));
  },
  reqSendLike(socket, d, ack) {
    const partner = partnerSocket(socket);
    const me = S.member(socket.data.memNo);
    if (!partner) return reply(socket, ack, 'reqSendLike', { success: 'n' });
    const other = S.member(partner.data.memNo);
    other.likes += 1;
    const line = chatLine(me, 2222, { msg: `${me.chatName} likes ${other.chatName}`, isLike: 'y' });
    send(socket, 'receiveMessage', line);
    send(partner, 'receiveMessage', line);
    send(partner, 'rcvRankStats', S.rankStats(other));
    reply(socket, ack, 'reqSendLike', { success: 'y', likeCnt: other.likes });
  },
  reqSendGift(socket, d, ack) {
    const partner = partnerSocket(socket);
    const me = S.member(socket.data.memNo);
    const item = giftCost(d.itemCode, d.combo);
    if (!partner || !item) return reply(socket, ack, 'reqSendGift', { success: 'n', errCode: -2 });
    if (me.jewel < item.cost) return reply(socket, ack, 'reqSendGift', { success: 'n', errCode: -1, remainJewelCnt: me.jewel });
    const other = S.member(partner.data.memNo);
    me.jewel -= item.cost;
    me.giftJewelSent += item.cost;
    other.giftJewelReceived += item.cost;
    const call = S.calls.get(socket.data.callKey);
    call.gifts = (call.gifts || 0) + item.cost;
    reply(socket, ack, 'reqSendGift', { success: 'y', remainJewelCnt: me.jewel });
    const line = chatLine(me, 7888, { msg: `${me.chatName} sent ${item.gift.jewelItemName} x${item.count}`, itemCode: item.gift.jewelItemCode, combo: item.count });
    for (const s of [socket, partner]) send(s, 'rcvGiftMsg', line);
    send(partner, 'rcvGiftAni', { itemCode: item.gift.jewelItemCode, combo: item.count });
    send(partner, 'rcvRankStats', S.rankStats(other));
    send(socket, 'rcvMissionStats', S.missionStats(me));
    if (call.ask && call.ask.itemCode === item.gift.jewelItemCode && call.ask.from === other.memNo) {
      call.ask = null;
      for (const s of [socket, partner]) send(s, 'rcvAskDone', chatLine(me, 9995, { msg: `${me.chatName} answered the request for ${item.gift.jewelItemName}`, itemCode: item.gift.jewelItemCode }));
    }
  },
  sendAskMsg(socket, d) {
    const call = S.calls.get(socket.data.callKey);
    const partner = partnerSocket(socket);
    const me = S.member(socket.data.memNo);
    if (!partner) return;
    call.ask = { from: me.memNo, itemCode: d.itemCode };
    send(partner, 'rcvAskMsg', chatLine(me, 9996, { msg: `${me.chatName} would like ${d.itemName || d.itemCode}`, itemCode: d.itemCode }));
  },
  phonecallReceived(socket) { const p = partnerSocket(socket); if (p) send(p, 'callPause'); },
  phonecallEnded(socket) { const p = partnerSocket(socket); if (p) send(p, 'callResume'); },
  appWillBackgroundMode(socket) { const p = partnerSocket(socket); if (p) send(p, 'callPause'); },
  appDidForegroundMode(socket) { const p = partnerSocket(socket); if (p) send(p, 'callResume'); },
  streamCreated(socket) { socket.data.stream = true; },
  subscriberVideoEnabled(socket) { socket.data.subscriberVideo = true; },
  subscriberVideoDisabled(socket) { socket.data.subscriberVideo = false; },
  sendScreenMode(socket, d) { socket.data.split = d.split === 'y'; },
  sendScaleUseRequest(socket) { send(socket, 'rcvScaleButton', { type: 2, label: 'Scale on' }); },
  sendScaleStopRequest(socket) { send(socket, 'rcvScaleButton', { type: 1, label: 'Scale off' }); },
};

// ---- chat rooms -----------------------------------------------------------------------------

function roomOf(socket) {
  return S.rooms.get(socket.data.roomNo);
}

function roomUser(req, room, m) {
  const host = req.headers ? `http://${req.headers.host}` : hostOf(req);
  return {
    mem_type: room && room.owner === m.memNo ? 'p' : 'n', room_no: room ? String(room.roomNo) : '',
    mem_no: m.memNo, mem_id: m.memId, mem_sex: m.sex, chat_name: m.chatName, mem_age: String(m.age),
    mem_photo: `member${m.memNo}.png`, mem_photo_url: `${host}/res/img/member${m.memNo}.png`, distance: '',
    ins_date: room && room.users.has(m.memNo) ? new Date(room.users.get(m.memNo).since).toISOString() : '',
    send_mem_jewel: room && room.users.has(m.memNo) ? room.users.get(m.memNo).sent : 0,
    mem_loc: 'Seoul', mem_l_code: '11', mem_loc_name: 'Seoul', mem_loc_detail_name: 'Gangnam', memAppearance: '',
  };
}

function roomInfo(room) {
  return {
    roomNo: room.roomNo, roomTitle: room.title, roomConts: room.conts, roomImgName: room.imgName, roomType: room.type,
    roomPassYn: room.passYn, maxUserCnt: room.maxUsers, connUserCnt: room.users.size, roomEnterAckYn: room.ackYn,
    ownerNo: room.owner, likeCnt: room.likes, createDate: Math.floor(room.created / 1000),
  };
}

function toRoom(room, cmd, data) {
  io.to(`room-${room.roomNo}`).fetchSockets().then((list) => list.forEach((s) => s.emit(s.data.event || 'message', { cmd, ...data })));
}

function sender(m, extra = {}) {
  return { mem_no: m.memNo, chat_name: m.chatName, mem_sex: m.sex, mem_photo: `member${m.memNo}.png`, at: Math.floor(Date.now() / 1000), ...extra };
}

function systemMessage(room, msg, extra = {}) {
  toRoom(room, 'rcvSystemMsg', { msg, uid: `sys-${room.roomNo}-${room.seq++}`, ...extra });
}

function seatOf(room, memNo) {
  return room.seats.indexOf(memNo);
}

// Puts the member in the room: socket.io room, user list, a seat in media rooms, then tells everyone.
function admit(socket, room, m, isGhost) {
  socket.join(`room-${room.roomNo}`);
  socket.data.roomNo = room.roomNo;
  if (!room.users.has(m.memNo)) room.users.set(m.memNo, { since: Date.now(), sent: 0, ghost: isGhost === 'y', pausedUntil: 0 });
  const host = hostOf(socket);
  send(socket, 'rcvRoomInfo', roomInfo(room));
  send(socket, 'rcvMyInfo', { memNo: m.memNo, memType: room.owner === m.memNo ? 'p' : 'n', mgrYn: 'n', hasPackage: 'y', chatName: m.chatName, memSex: m.sex, memPhoto: `member${m.memNo}.png`, remainJewelCnt: m.jewel, isGhost: isGhost === 'y' ? 'y' : 'n' });
  send(socket, 'rcvExtraUrls', {
    photoUploadUrl: `${host}/upload`, chatList: '/star/list', paper: '/star/paper?memNo=', roomModify: '/star/modify?roomNo=',
    invite: '/star/invite?roomNo=', paperList: '/star/paperList', profile: '/star/profile?memNo=',
    jewelBuyUrl: `${host}/pay/buy`, packageBuyUrl: '/pay/package',
  });
  send(socket, 'rcvLikeCount', { count: room.likes });
  send(socket, 'rcvGreetingList', { list: [`Welcome to ${room.title}`, 'Say hello!'] });
  if (room.attention) send(socket, 'rcvAttnMsg', room.attention);
  if (room.type !== 'c' && isGhost !== 'y') {
    send(socket, 'rcvAgoraInfo', { ...S.agoraInfo(`room-${room.roomNo}`, m.memNo), memNo: m.memNo });
    let seat = seatOf(room, m.memNo);
    if (seat < 0 && (seat = room.seats.indexOf(null)) >= 0) room.seats[seat] = m.memNo;
    if (seat >= 0) toRoom(room, 'rcvUserSeated', { seatNumber: seat, memNo: m.memNo, memType: room.owner === m.memNo ? 'p' : 'n', chatName: m.chatName, memSex: m.sex, memPhoto: `member${m.memNo}.png`, muteStatus: room.mute.get(m.memNo) || 0 });
    // The newcomer also learns who already sits.
    room.seats.forEach((no, i) => {
      if (no !== null && no !== m.memNo) {
        const o = S.member(no);
        send(socket, 'rcvUserSeated', { seatNumber: i, memNo: no, memType: room.owner === no ? 'p' : 'n', chatName: o.chatName, memSex: o.sex, memPhoto: `member${no}.png`, muteStatus: room.mute.get(no) || 0 });
      }
    });
  }
  toRoom(room, 'rcvRoomInfo', roomInfo(room));
  toRoom(room, 'rcvAllRoomCount', { count: String(S.rooms.size) });
  if (isGhost !== 'y') {
    systemMessage(room, `${m.chatName} entered the room`, { isStartMsg: room.users.size === 1 ? 'y' : 'n' });
    if (room.effect) toRoom(room, 'rcvEnterAni', { itemCode: room.effect, userImage: `member${m.memNo}.png`, userName: m.chatName });
  }
}

function leave(socket, message) {
  const room = roomOf(socket);
  if (!room) return;
  const memNo = socket.data.memNo;
  socket.leave(`room-${room.roomNo}`);
  socket.data.roomNo = null;
  const user = room.users.get(memNo);
  room.users.delete(memNo);
  room.pending.delete(memNo);
  const seat = seatOf(room, memNo);
  if (seat >= 0) {
    room.seats[seat] = null;
    toRoom(room, 'rcvUserUnSeated', { seatNumber: seat, memNo });
  }
  if (message) send(socket, 'rcvChatOut', { msg: message, alertList: [] });
  if (room.users.size === 0) {
    S.rooms.delete(room.roomNo);
    return;
  }
  if (room.owner === memNo) room.owner = room.users.keys().next().value;
  if (user && !user.ghost) systemMessage(room, `${S.member(memNo).chatName} left the room`);
  toRoom(room, 'rcvRoomInfo', roomInfo(room));
}

function isOwner(socket) {
  const room = roomOf(socket);
  return room && room.owner === socket.data.memNo;
}

function chatMessage(socket, d, cmd, field) {
  const room = roomOf(socket);
  const me = S.member(socket.data.memNo);
  if (!room) return;
  const user = room.users.get(me.memNo);
  if (user.pausedUntil > Date.now()) {
    return send(socket, 'rcvChatPauseTimer2', { banTime: Math.ceil((user.pausedUntil - Date.now()) / 1000) });
  }
  const value = String(d[field] || '').trim();
  if (!value) return;
  const uid = `${room.roomNo}-${room.seq++}`;
  room.history.set(uid, { cmd, from: me.memNo });
  toRoom(room, cmd, sender(me, { uid, [field]: value, floatMsg: field === 'photo' ? 'Photo' : value, isBlind: 'n', chatType: field === 'photo' ? 1121 : 1111 }));
}

function blind(socket, d, cmd) {
  const room = roomOf(socket);
  const entry = room && room.history.get(d.uid);
  if (!entry || !isOwner(socket)) return send(socket, 'rcvToastMsg', { msg: 'Only the room owner can blind messages' });
  toRoom(room, cmd, { uid: d.uid, msg: '', photo: '', floatMsg: 'This message was hidden by the owner', isBlind: 'y' });
}

function mute(socket, d, bit, cmd) {
  const room = roomOf(socket);
  if (!room) return;
  const target = d.toNo !== undefined ? parseInt(d.toNo, 10) : socket.data.memNo;
  const on = d.mute === 'y' || d.mute === true || d.mute === 1;
  if (target !== socket.data.memNo) {
    // The owner mutes someone else: the owner bits (self << 2).
    if (!isOwner(socket)) return;
    toMember(target, cmd, { mute: on ? 'y' : 'n' });
    const what = bit === 1 ? 'microphone' : 'camera';
    toMember(target, 'rcvAlertMsg', { msg: `The owner turned your ${what} ${on ? 'off' : 'on'}`, colorMsg: [what] });
    bit <<= 2;
  }
  const status = on ? (room.mute.get(target) || 0) | bit : (room.mute.get(target) || 0) & ~bit;
  room.mute.set(target, status);
  // rcvMuteStatus tells the owner's mutes in the self bits' places; a member's own mute reaches the
  // others through the media channel.
  if (bit > 2) toRoom(room, 'rcvMuteStatus', { memNo: target, muteStatus: status >> 2, seatNumber: seatOf(room, target) });
}

const roomCommands = {
  reqRoomMake(socket, d, ack) {
    const me = S.member(socket.data.memNo);
    leave(socket);
    const maxUsers = Math.max(2, Math.min(parseInt(d.maxUserCnt, 10) || 10, 100));
    const room = {
      roomNo: S.newRoomNo(), title: String(d.roomTitle || `${me.chatName}'s room`), conts: String(d.roomConts || ''),
      imgName: String(d.roomImgName || ''), type: String(d.roomType || 'c'), passYn: d.roomPassYn === 'y' ? 'y' : 'n',
      passwd: String(d.roomPasswd || ''), maxUsers, ackYn: d.roomEnterAckYn === 'y' ? 'y' : 'n', owner: me.memNo,
      users: new Map(), pending: new Map(), seats: Array(Math.min(maxUsers, 6)).fill(null), mute: new Map(),
      history: new Map(), likes: 0, seq: 1, attention: null, blocked: new Set(), created: Date.now(),
      effect: me.roomEffect ? me.roomEffect.effectSlct : null,
    };
    S.rooms.set(room.roomNo, room);
    reply(socket, ack, 'reqRoomMake', { success: 'y', roomNo: room.roomNo });
    admit(socket, room, me, 'n');
  },
  reqRoomEnter(socket, d, ack) {
    const me = S.member(socket.data.memNo);
    const room = S.rooms.get(parseInt(d.roomNo, 10));
    const refuse = (msg) => { reply(socket, ack, 'reqRoomEnter', { success: 'n', msg }); send(socket, 'rcvChatOut', { msg, alertList: [] }); };
    if (!room) return refuse('The room is closed');
    if (room.blocked.has(me.memNo)) return refuse('You were blocked from this room');
    if (!room.users.has(me.memNo)) {
      if (room.users.size >= room.maxUsers) return refuse('The room is full');
      if (room.ackYn === 'y' && room.owner !== me.memNo) {
        room.pending.set(me.memNo, { socket, isGhost: d.isGhost });
        toMember(room.owner, 'rcvEnterRequestAdd', { mem_no: me.memNo, mem_photo: `member${me.memNo}.png`, mem_sex: me.sex, mem_age: String(me.age), mem_loc_name: 'Seoul', chat_name: me.chatName });
        return reply(socket, ack, 'reqRoomEnter', { success: 'n', msg: 'Waiting for the owner to let you in' });
      }
    }
    reply(socket, ack, 'reqRoomEnter', { success: 'y', roomNo: room.roomNo });
    admit(socket, room, me, d.isGhost);
  },
  sendEnterRequestAllow(socket, d) {
    const room = roomOf(socket);
    const memNo = parseInt(d.memNo, 10);
    const request = room && isOwner(socket) && room.pending.get(memNo);
    if (!request) return;
    room.pending.delete(memNo);
    send(socket, 'rcvEnterRequestDel', { memNo });
    if (request.socket.connected) admit(request.socket, room, S.member(memNo), request.isGhost);
  },
  sendEnterRequestDeny(socket, d) {
    const room = roomOf(socket);
    const memNo = parseInt(d.memNo, 10);
    const request = room && isOwner(socket) && room.pending.get(memNo);
    if (!request) return;
    room.pending.delete(memNo);
    send(socket, 'rcvEnterRequestDel', { memNo });
    send(request.socket, 'rcvChatOut', { msg: 'The owner declined your request', alertList: [] });
  },
  reqChatOut(socket) { leave(socket, 'You left the room'); },
  reqRoomInfoUpdate(socket, d, ack) {
    const room = roomOf(socket);
    if (!room || !isOwner(socket)) return reply(socket, ack, 'reqRoomInfoUpdate', { success: 'n' });
    Object.assign(room, {
      title: String(d.roomTitle || room.title), conts: String(d.roomConts ?? room.conts), imgName: String(d.roomImgName ?? room.imgName),
      passYn: d.roomPassYn === 'y' ? 'y' : 'n', passwd: String(d.roomPasswd || ''), ackYn: d.roomEnterAckYn === 'y' ? 'y' : 'n',
    });
    reply(socket, ack, 'reqRoomInfoUpdate', { success: 'y' });
    toRoom(room, 'rcvRoomInfo', roomInfo(room));
    systemMessage(room, 'The room settings changed');
  },
  reqDelegateOwner(socket, d, ack) {
    const room = roomOf(socket);
    const to = parseInt(d.toNo, 10);
    if (!room || !isOwner(socket) || !room.users.has(to)) return reply(socket, ack, 'reqDelegateOwner', { success: 'n' });
    room.owner = to;
    reply(socket, ack, 'reqDelegateOwner', { success: 'y' });
    toRoom(room, 'rcvRoomInfo', roomInfo(room));
    systemMessage(room, `${S.member(to).chatName} is the new owner`);
  },
  reqJewelInfo(socket, d, ack) {
    const me = S.member(socket.data.memNo);
    reply(socket, ack, 'rcvJewelInfo', { remainJewelCnt: me.jewel });
    send(socket, 'rcvJewelInfo', { remainJewelCnt: me.jewel });
  },
  reqUserBlock(socket, d, ack) {
    const room = roomOf(socket);
    const to = parseInt(d.toNo, 10);
    if (!room || !isOwner(socket) || to === socket.data.memNo) return reply(socket, ack, 'reqUserBlock', { success: 'n' });
    room.blocked.add(to);
    reply(socket, ack, 'reqUserBlock', { success: 'y' });
    for (const s of sockets.get(to) || []) if (s.data.roomNo === room.roomNo) leave(s, 'You were blocked from this room');
  },
  reqSendGift(socket, d, ack) {
    const room = roomOf(socket);
    const me = S.member(socket.data.memNo);
    const to = [].concat(d.toNo || []).map((n) => parseInt(n, 10)).filter((n) => room && room.users.has(n) && n !== me.memNo);
    const item = giftCost(d.itemCode, d.combo);
    if (!room || !item || to.length === 0) return reply(socket, ack, 'reqSendGift', { success: 'n', errCode: -2 });
    const total = item.cost * to.length;
    if (me.jewel < total) return reply(socket, ack, 'reqSendGift', { success: 'n', errCode: -1, remainJewelCnt: me.jewel });
    me.jewel -= total;
    me.giftJewelSent += total;
    room.users.get(me.memNo).sent += total;
    to.forEach((n) => { S.member(n).giftJewelReceived += item.cost; });
    reply(socket, ack, 'reqSendGift', { success: 'y', remainJewelCnt: me.jewel });
    send(socket, 'rcvJewelInfo', { remainJewelCnt: me.jewel });
    const names = to.map((n) => S.member(n).chatName).join(', ');
    toRoom(room, 'rcvGiftAni_v2', { itemCode: item.gift.jewelItemCode, combo: item.count, fromSeatNumber: seatOf(room, me.memNo), toSeatNumbers: to.map((n) => seatOf(room, n)), fromMemberImage: `member${me.memNo}.png`, fromMemberName: me.chatName });
    toRoom(room, 'rcvGiftChatMsg', {
      itemCode: item.gift.jewelItemCode, at: Math.floor(Date.now() / 1000), msg: [me.sex, me.chatName, S.member(to[0]).sex, names, item.gift.jewelItemName, String(item.count)], chatType: 7888,
      floatMsg: `${me.chatName} sent ${item.gift.jewelItemName} x${item.count} to ${names}`, mem_no: me.memNo, mem_photo: `member${me.memNo}.png`, mem_sex: me.sex, chat_name: me.chatName,
    });
  },
  sendChatMsg(socket, d) { chatMessage(socket, d, 'rcvChatMsg', 'msg'); },
  sendPhotoChatMsg(socket, d) { chatMessage(socket, d, 'rcvPhotoChatMsg', 'photo'); },
  sendBlindChatMsg(socket, d) { blind(socket, d, 'rcvBlindChatMsg'); },
  sendBlindPhotoChatMsg(socket, d) { blind(socket, d, 'rcvBlindPhotoChatMsg'); },
  sendLike(socket) {
    const room = roomOf(socket);
    if (!room) return;
    room.likes += 1;
    const owner = S.member(room.owner);
    if (owner.memNo !== socket.data.memNo) owner.likes += 1;
    toRoom(room, 'rcvLikeCount', { count: room.likes });
  },
  sendUserReported(socket, d) {
    const room = roomOf(socket);
    S.logs.push({ at: Date.now(), cmd: 'sendUserReported', from: socket.data.memNo, toNo: d.toNo, roomNo: room && room.roomNo });
    send(socket, 'rcvToastMsg', { msg: 'Your report was received' });
  },
  sendMuteAudio(socket, d) { mute(socket, d, 1, 'rcvSetMuteAudio'); },
  sendMuteVideo(socket, d) { mute(socket, d, 2, 'rcvSetMuteVideo'); },
  sendAttnMsg(socket, d) {
    const room = roomOf(socket);
    if (!room || !isOwner(socket)) return;
    const msg = String(d.msg || '').trim();
    const me = S.member(socket.data.memNo);
    if (!msg) {
      room.attention = null;
      return toRoom(room, 'rcvDelAttnMsg', {});
    }
    room.attention = sender(me, { msg, uid: `attn-${room.roomNo}-${room.seq++}` });
    toRoom(room, 'rcvAttnMsg', room.attention);
    toRoom(room, 'rcvAttnChatMsg', room.attention);
  },
  sendChatPause(socket, d) {
    const room = roomOf(socket);
    const to = parseInt(d.toNo, 10);
    if (!room || !isOwner(socket) || !room.users.has(to)) return;
    const seconds = d.pause === 'n' || d.pause === false ? 0 : parseInt(d.pause, 10) > 1 ? parseInt(d.pause, 10) : 60;
    room.users.get(to).pausedUntil = Date.now() + seconds * 1000;
    toRoom(room, 'rcvChatPauseStatus', { memNo: to, second: seconds });
    if (seconds > 0) toMember(to, 'rcvChatPauseTimer1', { banTime: seconds, placeHolder: `Chat paused for ${seconds} s` });
  },
};

function attach(server) {
  const { Server } = require('socket.io');
  io = new Server(server, { allowEIO3: true, cors: { origin: true, credentials: true } });
  io.on('connection', (socket) => {
    const q = socket.handshake.query;
    const cookie = /(?:^|;\s*)(?:memNo|mem_no)=(\d+)/.exec(socket.handshake.headers.cookie || '');
    const m = S.member(q.memNo || (cookie && cookie[1]));
    if (!m) {
      socket.emit('message', { cmd: 'getAlert', msg: 'Not logged in' });
      return socket.disconnect(true);
    }
    socket.data.memNo = m.memNo;
    if (!sockets.has(m.memNo)) sockets.set(m.memNo, new Set());
    sockets.get(m.memNo).add(socket);
    if (q.chatMember) joinCall(socket, q);
    socket.onAny((event, data, ...rest) => {
      const ack = rest.find((a) => typeof a === 'function') || (typeof data === 'function' ? data : null);
      if (typeof data === 'string') { try { data = JSON.parse(data); } catch (e) { data = {}; } }
      const d = data && typeof data === 'object' ? data : {};
      socket.data.event = event;
      const cmd = d.cmd || event;
      const table = socket.data.callKey ? callCommands : roomCommands;
      const handler = Object.prototype.hasOwnProperty.call(table, cmd) ? table[cmd] : null;
      if (handler) handler(socket, d, ack);
      else reply(socket, ack, cmd, { success: 'n', msg: `unknown cmd ${cmd}` });
    });
    socket.on('disconnect', () => {
      sockets.get(m.memNo).delete(socket);
      leave(socket);
      const call = S.calls.get(socket.data.callKey);
      if (call) endCall(call, `${m.chatName} ended the call`);
    });
  });
  return io;
}

module.exports = { attach, toMember, roomUser };
