/*
 * File endpoints of the server stand-in (see ServerStandIn): the Qiniu stand-in's uploads
 * (multipart token, key, file; answered with {"key","hash"}), the app's own uploads (upfile) and
 * their downloads, the APK of the offered version, generated images for avatar frames and banners,
 * the message detail page, and the reports that the app's ReportUploader posts (logs, patches,
 * versions, device accounts).
 */
package com.evrimex.smartmedicinebox.server;

import com.evrimex.smartmedicinebox.server.ServerStandIn.Part;
import com.evrimex.smartmedicinebox.server.ServerStandIn.Req;
import com.evrimex.smartmedicinebox.server.ServerStandIn.Res;
import com.evrimex.smartmedicinebox.server.State.Banner;
import com.evrimex.smartmedicinebox.server.State.Message;
import com.evrimex.smartmedicinebox.server.State.StoredFile;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.OPEN;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;

final class FileHandlers {

    private FileHandlers() {
    }

    static void register(ServerStandIn s) {
        State st = s.state;

        s.on("POST", "qiniu/upload", OPEN, r -> {
            Part token = r.parts.get("token"), file = r.parts.get("file"), key = r.parts.get("key");
            if (token == null || !st.uploadTokens.contains(token.text())) {
                return Res.json(401, obj("error", "bad token"));
            }
            if (file == null) {
                return Res.json(400, obj("error", "file is required"));
            }
            StoredFile f = store(st, file, key == null ? null : key.text());
            return Res.json(200, obj("key", f.key, "hash", f.hash));
        });

        // The app's own upload (FileUploader: multipart "file", ?type=): data is the file's id.
        s.on("POST", "smb-box/fileinfo/upfile", ServerStandIn.USER, r -> {
            Part file = r.parts.get("file");
            if (file == null) {
                throw new ServerStandIn.Fail("文件不能为空");
            }
            return ServerStandIn.ok("上传成功", store(st, file, null).key);
        });

        s.onPrefix("GET", "files/", r -> {
            StoredFile f = st.files.get(r.path.substring("files/".length()));
            if (f == null) {
                return Res.json(404, obj("error", "no such file"));
            }
            return new Res(200, typeOf(f), f.bytes);
        });

        s.onPrefix("GET", "apk/", r -> {
            String version = st.offeredVersion;
            if (!r.path.equals("apk/smartmedicinebox-" + version + ".apk")) {
                return Res.json(404, obj("error", "no such apk"));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write((version + "\n" + st.offeredDescr).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Res(200, "application/vnd.android.package-archive", out.toByteArray());
        });

        s.onPrefix("GET", "frames/", r -> {
            String code = r.path.substring("frames/".length()).replace(".png", "");
            if (!code.matches("\\d+") || !st.frames.containsKey(Integer.valueOf(code))) {
                return Res.json(404, obj("error", "no such frame"));
            }
            return png(120, 120, Integer.parseInt(code));
        });

        s.onPrefix("GET", "banners/", r -> {
            Banner b = st.banners.get(r.path.substring("banners/".length()).replace(".png", ""));
            return b == null ? Res.json(404, obj("error", "no such banner")) : png(640, 240, b.id.hashCode());
        });

        s.on("GET", "msg/detail", OPEN, r -> {
            Message m = st.messages.get(r.p("id"));
            if (m == null) {
                return Res.json(404, obj("error", "no such message"));
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(m.title) + "</title></head><body>"
                    + "<h3>" + esc(m.title) + "</h3><p>" + esc(m.msg) + "</p><p>" + esc(m.createTime) + "</p></body></html>";
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // ReportUploader: kept as sent, answered with code 1
        s.on("POST", "rmtlog/save", OPEN, r -> report(st, "log", r));
        s.on("POST", "upgrade/patch/upload", OPEN, r -> report(st, "patch", r));
        s.on("POST", "upgrade/version/upload", OPEN, r -> report(st, "version", r));
        s.on("POST", "account/report", OPEN, r -> report(st, "account", r));
    }

    /** Keeps an uploaded file under the given key, or one made from its hash. */
    private static StoredFile store(State st, Part file, String key) throws Exception {
        String hash = sha1(file.bytes);
        StoredFile f = new StoredFile();
        f.key = key == null || key.isEmpty() ? "f" + hash.substring(0, 20) : key;
        f.hash = hash;
        f.name = file.fileName;
        f.type = file.type;
        f.bytes = file.bytes;
        f.createTime = st.now();
        st.files.put(f.key, f);
        return f;
    }

    private static Res report(State st, String kind, Req r) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (r.json != null) {
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        for (Part p : r.parts.values()) {
            fields.put(p.name, p.text());
            if (p.fileName != null) {
                fields.put(p.name + "Name", p.fileName);
            }
        }
        st.reports.add(obj("kind", kind, "time", st.now(), "appType", r.header("apptype"), "fields", fields));
        return ServerStandIn.ok("上传成功", obj("kind", kind));
    }

    /** A plain coloured image, its colour drawn from the seed. */
    private static Res png(int w, int h, int seed) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((seed * 0.618034f) % 1f, 0.45f, 0.9f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, (x < 6 || y < 6 || x >= w - 6 || y >= h - 6) ? c.darker().getRGB() : c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }

    private static String typeOf(StoredFile f) {
        String name = f.name == null ? "" : f.name.toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return f.type == null ? "application/octet-stream" : f.type;
    }

    private static String sha1(byte[] data) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
