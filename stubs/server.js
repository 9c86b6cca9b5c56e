// Stand-in for the app's server, which is outside this program: a small working replacement
// (plain Node, no packages) that answers each call the app makes. It starts from seed.json and
// keeps its state in memory. Start: node stubs/server.js (port: PORT, default 3000).
const http = require('http');
const crypto = require('crypto');
const db = require('./seed.json');
db.bookings = [];
let nextId = 1;

const ok = (data) => Object.assign({status: {code: '1000', message: 'Success'}}, data);
const fail = (code, message) => ({status: {code, message}});
const ofCompany = (list, q) => list.filter((item) => item.companyId === q.companyId);
const stamp = (date) => date.toISOString().slice(0, 19).replace('T', ' ');
// The user whose API unique code this is: a later login or a logout replaces it.
const session = (q, match) => db.users.find((u) => match(u) && u.apiUniqueCode && u.apiUniqueCode === q.apiUniqueCode);
const expired = fail('3000', 'Your session has expired');

function logout(q, match) {
  const user = session(q, match);
  if (!user) return expired;
  user.apiUniqueCode = null;
  return ok({});
}

const routes = {
  'GET /classes': (q) => ok({data: ofCompany(db.classes, q)}),
  'GET /defaultData': (q) => ok({cities: ofCompany(db.cities, q), genders: ofCompany(db.genders, q), trainers: ofCompany(db.trainers, q)}),
  'POST /login': (q) => {
    const user = db.users.find((u) => u.emailId === q.emailId && u.password === q.password && u.companyId === q.companyId);
    if (!user) return fail('2000', 'Invalid e-mail or password');
    user.apiUniqueCode = crypto.randomUUID();
    const {password, ...data} = user;
    return ok({data});
  },
  'POST /bookClass': (q) => {
    const user = session(q, (u) => u.customerId === q.customerId);
    if (!user) return expired;
    const found = db.classes.find((c) => c.classId === q.classId && c.companyId === q.companyId);
    if (!found) return fail('2000', 'This class does not exist');
    if (db.bookings.some((b) => b.classId === found.classId && b.customerId === user.customerId)) {
      return fail('2000', 'You have already booked this class');
    }
    if (Number(found.availableSeats) <= 0) return fail('2000', 'This class is full');
    found.availableSeats = String(Number(found.availableSeats) - 1);
    const now = new Date();
    const classBooking = {bookingId: String(nextId++), classId: found.classId, customerId: user.customerId, bookingDate: stamp(now)};
    const packagePurchase = {packagePurchaseId: String(nextId++), customerId: user.customerId, packageName: found.packageName,
      amount: found.price, packageStartDate: stamp(now), packageExpireDate: stamp(new Date(now.getTime() + 30 * 86400000))};
    db.bookings.push(classBooking);
    return ok({data: {classBooking, packagePurchase}});
  },
  'POST /logoutUser': (q) => logout(q, (u) => u.customerId === q.customerId),
  'POST /logoutEmployee': (q) => logout(q, (u) => u.employeeId === q.employeeId),
};

http.createServer((req, res) => {
  let body = '';
  req.on('data', (chunk) => body += chunk);
  req.on('end', () => {
    const url = new URL(req.url, 'http://stub');
    const q = Object.fromEntries(req.method === 'POST' ? new URLSearchParams(body) : url.searchParams);
    const route = routes[req.method + ' ' + url.pathname];
    res.writeHead(route ? 200 : 404, {'Content-Type': 'application/json'});
    res.end(JSON.stringify(route ? route(q) : fail('2000', 'Unknown call')));
  });
}).listen(Number(process.env.PORT || 3000));
