// Stand-in for the app's backend: the /api/... endpoints that the code calls on its placeholder API
// hosts (https://api.filecloud.example, api.service.example, api.transfer.example, api.tasks.example,
// api.download-service.example), served over HTTP on 127.0.0.1 with the parameters and replies the
// app uses ({"code":0,"msg":...,"data":...}; code -1 asks to log in again, other codes refuse). All
// state is in memory: accounts (token, points, speed-up cards, disk quota, sign-ins, task progress,
// ledgers), cloud-disk folders and files, recycle bin, shares and traffic totals. What the backend's
// operators set (app version, app settings, video sites, community, prices, tasks, sign-in points) is
// read from stubs/servers/resources/backend.json.
package io.imfile.download.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final Path SETTINGS = Paths.get("stubs/servers/resources/backend.json");
    private static final int CARD_ORIGIN = 80;
    private static final int DISK_ORIGIN = 81;

    private final Gson gson = new Gson();
    private final JsonObject settings;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private final Map<String, DiskShare> diskShares = new HashMap<>();
    private final Map<String, String> localShares = new HashMap<>();
    private long nextId = 1;
    private long flowUp;
    private long flowDown;

    /** Starts the server on 127.0.0.1 and the given port (0 picks a free one). */
    public BackendServer(int port) throws IOException {
        this(port, SETTINGS);
    }

    public BackendServer(int port, Path settingsFile) throws IOException {
        settings = JsonParser.parseString(new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** scheme://host:port, the value for the app's API host setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on " + backend.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        int status = 200;
        try {
            Map<String, String> params = new HashMap<>();
            readParams(exchange.getRequestURI().getRawQuery(), params);
            if (!"GET".equals(exchange.getRequestMethod())) {
                readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            synchronized (this) {
                reply = route(exchange.getRequestMethod() + " " + path, params);
            }
            if (reply == null) {
                status = 404;
                reply = fail(404, "no such endpoint: " + exchange.getRequestMethod() + " /api/" + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = fail(500, String.valueOf(e));
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = fail(0, "ok");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("message", msg);
        return reply;
    }

    private Map<String, Object> route(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "GET setting/version":
                return ok(settings.get("version"));
            case "GET setting/set":
                return ok(settings.get("set"));
            case "GET url/get":
                return ok(settings.get("tv"));
            case "GET setting/community":
                return ok(settings.get("community"));
            case "GET yunpan/s3url":
                return ok(settings.get("s3url"));
            case "GET flow/r":
                flowUp += number(p, "up");
                flowDown += number(p, "down");
                return ok(null);
            case "GET flow/t":
                return ok(map("up", flowUp, "down", flowDown));
            case "POST yunpan/login":
                return login(p);
            case "POST task/check":
                return signIn(p);
            case "GET task/index":
                return welfare(account(p));
            case "POST task/finish":
                return finishTask(p);
            case "POST task/get":
                return claimTask(p);
            case "POST task/exchange":
                return exchange(p);
            case "POST task/use":
                return useCard(account(p));
            case "GET task/getSpeed":
                return ok(map("num", account(p).cards));
            case "GET task/pointDetail":
                return ok(ledger(account(p).points, p));
            case "GET task/buyDetail":
                return ok(ledger(account(p).buys, p));
            case "GET task/inviteDetail":
                return ok(ledger(account(p).invites, p));
            case "POST local/share":
                return shareTasks(p);
            case "GET local/share":
                String share = localShares.get(text(p, "path"));
                return share == null ? fail(1, "no such share") : ok(map("share", share));
            default:
                return endpoint.contains(" yunpan/") ? disk(endpoint, p) : null;
        }
    }

    /** The cloud-disk calls, each for the account that address and token name. */
    private Map<String, Object> disk(String endpoint, Map<String, String> p) {
        Account a = accounts.get(text(p, "address"));
        if (a == null || a.token == null || !a.token.equals(p.get("token"))) {
            return fail(-1, "please log in");
        }
        switch (endpoint) {
            case "GET yunpan/list":
                return list(a, p);
            case "POST yunpan/saveDir":
                return saveDir(a, p);
            case "POST yunpan/recycle":
                return recycle(a, p);
            case "GET yunpan/recycleList":
                List<Object> bin = new ArrayList<>();
                for (Entry e : entries.values()) {
                    if (e.owner == a && e.recycled) {
                        bin.add(0, file(e));
                    }
                }
                return ok(page(bin, p));
            case "DELETE yunpan/del":
                return delete(a, p);
            case "POST yunpan/recovery":
                return recover(a, p);
            case "POST yunpan/move":
                return move(a, p);
            case "POST yunpan/upload":
                return upload(a, p);
            case "POST yunpan/share":
                return shareFiles(a, p);
            case "GET yunpan/share":
                return readShare(p);
            case "GET yunpan/has":
                boolean has = child(a, text(p, "pid").isEmpty() ? "0" : p.get("pid"), text(p, "name"), null) != null;
                return ok(map("has", has ? "1" : "0", "surplus", surplus(a)));
            default:
                return null;
        }
    }

    // ---- accounts, sign-in, tasks, points ----

    private Map<String, Object> login(Map<String, String> p) {
        if (text(p, "address").isEmpty()) {
            return fail(1, "no address");
        }
        Account a = account(p);
        if (a.token == null) {
            a.token = code(32);
        }
        return ok(map("token", a.token));
    }

    /** The account of the address param, made on its first call. */
    private Account account(Map<String, String> p) {
        String address = text(p, "address");
        Account a = accounts.get(address);
        if (a == null) {
            a = new Account(address, settings.get("disk_total").getAsLong());
            accounts.put(address, a);
        }
        String today = LocalDate.now().toString();
        if (!today.equals(a.day)) {
            a.day = today;
            a.progress.clear();
            a.invited = 0;
        }
        return a;
    }

    private Map<String, Object> signIn(Map<String, String> p) {
        Account a = account(p);
        LocalDate today = LocalDate.now();
        if (today.toString().equals(a.lastSign)) {
            return fail(1, "already signed in today");
        }
        boolean first = a.lastSign == null;
        a.signDays = today.minusDays(1).toString().equals(a.lastSign) ? a.signDays + 1 : 1;
        a.lastSign = today.toString();
        JsonObject rule = settings.getAsJsonObject("sign_in");
        int cycle = rule.get("cycle").getAsInt();
        int award = rule.get("award").getAsInt();
        int amount = rule.get("points").getAsInt() + (a.signDays % cycle == 0 ? award : 0);
        credit(a, "Daily sign-in", amount);
        String parent = text(p, "parent_address");
        if (first && !parent.isEmpty() && !parent.equals(a.address)) {
            Account inviter = account(map("address", parent));
            JsonObject invite = settings.getAsJsonObject("invite_check");
            if (inviter.invited < invite.get("max").getAsInt()) {
                inviter.invited++;
                int point = invite.get("point").getAsInt();
                credit(inviter, invite.get("title").getAsString(), point);
                inviter.invites.add(new Record(a.address, point, 0, 0));
            }
        }
        return ok(map("amount", String.valueOf(amount), "days", String.valueOf(a.signDays),
                "diff", String.valueOf((cycle - a.signDays % cycle) % cycle), "award", String.valueOf(award)));
    }

    private Map<String, Object> welfare(Account a) {
        int today = 0;
        for (Record r : a.points) {
            if (r.ymd.equals(a.day) && r.amount > 0) {
                today += r.amount;
            }
        }
        JsonObject invite = settings.getAsJsonObject("invite_check");
        List<Object> tasks = new ArrayList<>();
        for (JsonElement t : settings.getAsJsonArray("task")) {
            int[] done = a.progress.getOrDefault(t.getAsJsonObject().get("tag").getAsInt(), new int[2]);
            tasks.add(task(t.getAsJsonObject(), done[0], done[1]));
        }
        return ok(map("isCheck", a.day.equals(a.lastSign), "balance", a.balance, "point", today,
                "buy", settings.get("buy"), "rule", settings.get("rule").getAsString(),
                "invite_check", task(invite, a.invited, a.invited), "task", tasks));
    }

    /** A task as the app shows it: isFinish 0 to do, 1 a reward to claim, 2 done for today. */
    private static Map<String, Object> task(JsonObject t, int now, int claimed) {
        Map<String, Object> task = gsonMap(t);
        int max = t.get("max").getAsInt();
        task.put("now", now);
        task.put("need", max - now);
        task.put("isFinish", claimed >= max ? 2 : now > claimed ? 1 : 0);
        return task;
    }

    private JsonObject taskSetting(int tag) {
        for (JsonElement t : settings.getAsJsonArray("task")) {
            if (t.getAsJsonObject().get("tag").getAsInt() == tag) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more time a task was done today (type 6 is sent with the sharer's address). */
    private Map<String, Object> finishTask(Map<String, String> p) {
        int tag = (int) number(p, "type");
        JsonObject t = taskSetting(tag);
        if (t == null) {
            return fail(1, "no such task");
        }
        int[] done = account(p).progress.computeIfAbsent(tag, k -> new int[2]);
        if (done[0] >= t.get("max").getAsInt()) {
            return fail(1, "the task is done for today");
        }
        done[0]++;
        return ok(null);
    }

    /** The points of the times done and not yet claimed. */
    private Map<String, Object> claimTask(Map<String, String> p) {
        int tag = (int) number(p, "type");
        JsonObject t = taskSetting(tag);
        Account a = account(p);
        int[] done = a.progress.get(tag);
        if (t == null || done == null || done[0] <= done[1]) {
            return fail(1, "nothing to claim");
        }
        credit(a, t.get("title").getAsString(), (done[0] - done[1]) * t.get("point").getAsInt());
        done[1] = done[0];
        return ok(null);
    }

    /** Points for speed-up cards (type 1) or cloud-disk units (type 2), refused past the balance. */
    private Map<String, Object> exchange(Map<String, String> p) {
        Account a = account(p);
        int type = (int) number(p, "type");
        int num = (int) number(p, "num");
        JsonObject buy = settings.getAsJsonObject("buy");
        if ((type != 1 && type != 2) || num < 1) {
            return fail(1, "nothing to exchange");
        }
        int cost = num * buy.get(type == 1 ? "speed_card" : "yunpan_specs").getAsInt();
        if (cost > a.balance) {
            return fail(1, "not enough points");
        }
        String tag = type == 1 ? "Speed-up cards" : "Cloud-disk space";
        credit(a, tag, -cost);
        a.buys.add(new Record(tag, -cost, num, type == 1 ? CARD_ORIGIN : DISK_ORIGIN));
        if (type == 1) {
            a.cards += num;
        } else {
            a.diskTotal += num * settings.get("disk_unit").getAsLong();
        }
        return ok(map("point", a.balance));
    }

    private Map<String, Object> useCard(Account a) {
        if (a.cards < 1) {
            return fail(1, "no speed-up card left");
        }
        a.cards--;
        a.buys.add(new Record("Speed-up card used", 0, -1, CARD_ORIGIN));
        return ok(null);
    }

    private static void credit(Account a, String tag, int amount) {
        a.balance += amount;
        a.points.add(new Record(tag, amount, 0, 0));
    }

    /** Records grouped by day, newest first, a page of days at a time. */
    private static List<Object> ledger(List<Record> records, Map<String, String> p) {
        List<Object> days = new ArrayList<>();
        Map<String, List<Object>> byDay = new HashMap<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            List<Object> sub = byDay.get(r.ymd);
            if (sub == null) {
                sub = new ArrayList<>();
                byDay.put(r.ymd, sub);
                days.add(map("ymd", r.ymd, "sub", sub));
            }
            sub.add(map("tag", r.tag, "amount", r.amount, "num", r.num, "tag_origin", r.origin));
        }
        return page(days, p);
    }

    // ---- cloud disk ----

    private Map<String, Object> list(Account a, Map<String, String> p) {
        String folder = text(p, "id").isEmpty() ? "0" : p.get("id");
        if (!folder.equals("0") && !isFolder(a, folder)) {
            return fail(1, "no such folder");
        }
        String keyword = text(p, "keyword").toLowerCase(Locale.ROOT);
        boolean dirsOnly = "1".equals(p.get("need_dir"));
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries.values()) {
            boolean place = keyword.isEmpty() ? e.parent.equals(folder)
                    : within(e, folder) && e.name.toLowerCase(Locale.ROOT).contains(keyword);
            if (e.owner == a && place && visible(e) && (!dirsOnly || e.isDir)) {
                found.add(e);
            }
        }
        String sortBy = text(p, "sort_by");
        Comparator<Entry> order = "filesize".equals(sortBy) ? Comparator.comparingLong((Entry e) -> e.size)
                : "name".equals(sortBy) ? Comparator.comparing((Entry e) -> e.name) : Comparator.comparingLong((Entry e) -> e.created);
        found.sort("asc".equals(p.get("sort")) ? order : order.reversed());
        List<Object> files = new ArrayList<>();
        for (Entry e : found) {
            files.add(file(e));
        }
        return ok(map("spec", map("surplus", surplus(a), "total", a.diskTotal), "lists", page(files, p), "parent", folder));
    }

    /** Renames an entry (id) or makes a folder in pid; a name taken in the folder is refused. */
    private Map<String, Object> saveDir(Account a, Map<String, String> p) {
        String name = text(p, "name").trim();
        if (name.isEmpty()) {
            return fail(1, "no name");
        }
        if (!text(p, "id").isEmpty()) {
            Entry e = own(a, p.get("id"));
            if (e == null) {
                return fail(1, "no such file");
            }
            if (child(a, e.parent, name, e) != null) {
                return fail(1, "the name is taken");
            }
            e.name = name;
            return ok(null);
        }
        String pid = text(p, "pid").isEmpty() ? "0" : p.get("pid");
        if (!pid.equals("0") && !isFolder(a, pid)) {
            return fail(1, "no such folder");
        }
        if (child(a, pid, name, null) != null) {
            return fail(1, "the name is taken");
        }
        add(a, pid, name, true, 0, null, null);
        return ok(null);
    }

    private Map<String, Object> recycle(Account a, Map<String, String> p) {
        List<Entry> chosen = chosen(a, text(p, "id"));
        if (chosen.isEmpty()) {
            return fail(1, "no file chosen");
        }
        for (Entry e : chosen) {
            e.recycled = true;
        }
        return ok(null);
    }

    /** Deletes the chosen entries of the recycle bin, or all of it when no id is given. */
    private Map<String, Object> delete(Account a, Map<String, String> p) {
        List<Entry> gone = new ArrayList<>();
        if (text(p, "id").isEmpty()) {
            for (Entry e : entries.values()) {
                if (e.owner == a && e.recycled) {
                    gone.add(e);
                }
            }
        } else {
            for (String id : p.get("id").split(",")) {
                Entry e = entries.get(id.trim());
                if (e != null && e.owner == a && e.recycled) {
                    gone.add(e);
                }
            }
        }
        List<String> ids = new ArrayList<>();
        for (Entry e : entries.values()) {
            for (Entry g : gone) {
                if (e == g || within(e, g.id)) {
                    ids.add(e.id);
                }
            }
        }
        entries.keySet().removeAll(ids);
        return ok(null);
    }

    /** Back out of the bin; into the root when its folder is gone or in the bin. */
    private Map<String, Object> recover(Account a, Map<String, String> p) {
        int n = 0;
        for (String id : text(p, "id").split(",")) {
            Entry e = entries.get(id.trim());
            if (e != null && e.owner == a && e.recycled) {
                e.recycled = false;
                if (!e.parent.equals("0") && !isFolder(a, e.parent)) {
                    e.parent = "0";
                }
                n++;
            }
        }
        return n == 0 ? fail(1, "no file chosen") : ok(null);
    }

    private Map<String, Object> move(Account a, Map<String, String> p) {
        String pid = text(p, "pid").isEmpty() ? "0" : p.get("pid");
        if (!pid.equals("0") && !isFolder(a, pid)) {
            return fail(1, "no such folder");
        }
        List<Entry> chosen = chosen(a, text(p, "sids"));
        if (chosen.isEmpty()) {
            return fail(1, "no file chosen");
        }
        for (Entry e : chosen) {
            if (e.isDir && (pid.equals(e.id) || within(entries.get(pid), e.id))) {
                return fail(1, "a folder can't go into itself");
            }
        }
        for (Entry e : chosen) {
            e.parent = pid;
        }
        return ok(null);
    }

    private Map<String, Object> upload(Account a, Map<String, String> p) {
        String pid = text(p, "pid").isEmpty() ? "0" : p.get("pid");
        String name = text(p, "name");
        long size = number(p, "filesize");
        if (name.isEmpty() || text(p, "url").isEmpty()) {
            return fail(1, "no file");
        }
        if (!pid.equals("0") && !isFolder(a, pid)) {
            return fail(1, "no such folder");
        }
        if (size <= 0) {
            // an offline download (the app sends no size): the service fetches the file itself
            try (InputStream in = new URL(p.get("url")).openStream()) {
                size = in.transferTo(OutputStream.nullOutputStream());
            } catch (IOException e) {
                return fail(1, "the file could not be fetched");
            }
        }
        if (size > surplus(a)) {
            return fail(1, "not enough cloud-disk space");
        }
        Entry e = add(a, pid, name, false, size, p.get("url"), p.get("hash"));
        Map<String, Object> reply = fail(0, "saved to the cloud disk");
        reply.put("data", file(e));
        return reply;
    }

    /** A share of the chosen entries, valid for validity days (0: for good), with an optional code. */
    private Map<String, Object> shareFiles(Account a, Map<String, String> p) {
        List<Entry> chosen = chosen(a, text(p, "filds"));
        if (chosen.isEmpty()) {
            return fail(1, "no file chosen");
        }
        DiskShare share = new DiskShare();
        share.owner = a;
        share.pass = text(p, "pass");
        long days = number(p, "validity");
        share.expires = days > 0 ? System.currentTimeMillis() + days * 24 * 3600 * 1000 : 0;
        for (Entry e : chosen) {
            share.ids.add(e.id);
        }
        String path = code(8);
        diskShares.put(path, share);
        return ok(map("path", path, "pass", share.pass));
    }

    private Map<String, Object> readShare(Map<String, String> p) {
        DiskShare share = diskShares.get(text(p, "path"));
        if (share == null) {
            return fail(1, "no such share");
        }
        if (share.expires != 0 && share.expires < System.currentTimeMillis()) {
            return fail(1, "the share has expired");
        }
        if (!share.pass.isEmpty() && !share.pass.equals(p.get("pass"))) {
            return fail(1, "wrong extraction code");
        }
        List<Object> files = new ArrayList<>();
        for (String id : share.ids) {
            Entry e = entries.get(id);
            if (e != null && visible(e)) {
                files.add(file(e));
            }
        }
        return ok(map("expire_time", share.expires == 0 ? "permanent" : date(share.expires), "files", files));
    }

    private Map<String, Object> shareTasks(Map<String, String> p) {
        if (text(p, "share").isEmpty()) {
            return fail(1, "nothing to share");
        }
        String path = code(8);
        localShares.put(path, p.get("share"));
        return ok(map("path", path));
    }

    private Entry add(Account a, String parent, String name, boolean isDir, long size, String url, String hash) {
        Entry e = new Entry();
        e.id = String.valueOf(nextId++);
        e.owner = a;
        e.parent = parent;
        e.name = name;
        e.isDir = isDir;
        e.size = size;
        e.url = url;
        e.hash = hash;
        e.created = System.currentTimeMillis();
        entries.put(e.id, e);
        return e;
    }

    private Entry own(Account a, String id) {
        Entry e = entries.get(id);
        return e != null && e.owner == a && visible(e) ? e : null;
    }

    private boolean isFolder(Account a, String id) {
        Entry e = own(a, id);
        return e != null && e.isDir;
    }

    /** The entries of a comma-separated id list that the account holds outside the bin. */
    private List<Entry> chosen(Account a, String ids) {
        List<Entry> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            Entry e = own(a, id.trim());
            if (e != null) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    private Entry child(Account a, String parent, String name, Entry except) {
        for (Entry e : entries.values()) {
            if (e.owner == a && e != except && e.parent.equals(parent) && e.name.equals(name) && visible(e)) {
                return e;
            }
        }
        return null;
    }

    /** Whether e lies somewhere below the folder (the root "0" holds everything). */
    private boolean within(Entry e, String folder) {
        for (Entry up = e; up != null; up = entries.get(up.parent)) {
            if (up.parent.equals(folder)) {
                return true;
            }
        }
        return false;
    }

    /** Neither the entry nor a folder above it is in the recycle bin. */
    private boolean visible(Entry e) {
        for (Entry up = e; up != null; up = entries.get(up.parent)) {
            if (up.recycled) {
                return false;
            }
        }
        return true;
    }

    /** Space left: the quota less every file held, the bin's included. */
    private long surplus(Account a) {
        long used = 0;
        for (Entry e : entries.values()) {
            if (e.owner == a) {
                used += e.size;
            }
        }
        return a.diskTotal - used;
    }

    private static Map<String, Object> file(Entry e) {
        return map("id", e.id, "name", e.name, "is_dir", e.isDir ? 1 : 0, "filesize", e.size, "date", date(e.created),
                "url", e.url, "hash", e.hash, "address", e.owner.address);
    }

    // ---- small helpers ----

    private static List<Object> page(List<Object> items, Map<String, String> p) {
        long size = number(p, "pageSize");
        if (size < 1) {
            return items;
        }
        long from = Math.max(0, number(p, "page") - 1) * size;
        return items.subList((int) Math.min(from, items.size()), (int) Math.min(from + size, items.size()));
    }

    private static String text(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static long number(Map<String, String> p, String key) {
        try {
            return Long.parseLong(text(p, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }

    private String code(int length) {
        String chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        return code.toString();
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> gsonMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            map.put(field.getKey(), field.getValue());
        }
        return map;
    }

    private static final class Account {
        final String address;
        String token;
        int balance;
        int cards;
        long diskTotal;
        String lastSign;
        int signDays;
        String day;
        /** Today's tasks: tag to {times done, times claimed}. */
        final Map<Integer, int[]> progress = new HashMap<>();
        /** Friends whose first sign-in today came with this address. */
        int invited;
        final List<Record> points = new ArrayList<>();
        final List<Record> buys = new ArrayList<>();
        final List<Record> invites = new ArrayList<>();

        Account(String address, long diskTotal) {
            this.address = address;
            this.diskTotal = diskTotal;
        }
    }

    private static final class Record {
        final String ymd = LocalDate.now().toString();
        final String tag;
        final int amount;
        final int num;
        final int origin;

        Record(String tag, int amount, int num, int origin) {
            this.tag = tag;
            this.amount = amount;
            this.num = num;
            this.origin = origin;
        }
    }

    private static final class Entry {
        String id;
        Account owner;
        String parent;
        String name;
        boolean isDir;
        long size;
        String url;
        String hash;
        long created;
        boolean recycled;
    }

    private static final class DiskShare {
        Account owner;
        String pass;
        long expires;
        final List<String> ids = new ArrayList<>();
    }
}
