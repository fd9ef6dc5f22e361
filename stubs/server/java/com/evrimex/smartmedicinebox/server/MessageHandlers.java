/*
 * Message endpoints of the server stand-in (see ServerStandIn): the message centre (counts per
 * type and the messages of a box, which reading marks as read), the message board with customer
 * service's feedback, and the banners.
 */
package com.evrimex.smartmedicinebox.server;

import com.evrimex.smartmedicinebox.server.ServerStandIn.Fail;
import com.evrimex.smartmedicinebox.server.State.Account;
import com.evrimex.smartmedicinebox.server.State.Banner;
import com.evrimex.smartmedicinebox.server.State.Board;
import com.evrimex.smartmedicinebox.server.State.Member;
import com.evrimex.smartmedicinebox.server.State.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.ok;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.page;

final class MessageHandlers {

    /** Titles of the message types 1 to 7. */
    static final String[] TYPES = {"", "紧急呼叫", "服药提醒", "超时未服药", "药品过期", "药箱异常", "系统消息", "平安铃"};

    private MessageHandlers() {
    }

    static void register(ServerStandIn s) {
        State st = s.state;

        s.on("GET", "smb-msg/msg/msgstatisticlist", USER, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int type = 1; type < TYPES.length; type++) {
                List<Message> msgs = messages(st, r.user, null, type);
                int unread = 0;
                for (Message m : msgs) {
                    unread += m.readBy.contains(r.user.id) ? 0 : 1;
                }
                Message newest = msgs.isEmpty() ? null : msgs.get(0);
                list.add(obj("msgType", type, "title", TYPES[type], "newMsgs", unread,
                        "msg", newest == null ? "" : newest.msg, "newestMsgDate", newest == null ? "" : newest.createTime));
            }
            return ok(list);
        });

        s.on("GET", "smb-msg/msg/msglist", USER, r -> {
            String sn = r.p("medicineboxSN");
            if (sn != null && !sn.isEmpty()) {
                st.access(r.user, sn, false);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Message m : page(messages(st, r.user, sn, r.integer("msgType")), r.integer("pageSize"), r.integer("startIndex"))) {
                m.readBy.add(r.user.id);
                list.add(obj("id", m.id, "msgType", m.msgType, "title", m.title, "msg", m.msg, "medicineboxSN", m.boxSn,
                        "createTime", m.createTime, "updateTime", m.createTime, "detailUrl", st.baseUrl + "msg/detail?id=" + m.id));
            }
            return ok(list);
        });

        final String board = "smb-box/medMember/";
        s.on("GET", board + "messageBoardList", USER, r -> ok(boardList(st, r.user)));

        s.on("GET", board + "addMessageBoard", USER, r -> {
            String content = r.need("留言内容", "content");
            if (content.length() > 500) {
                throw new Fail("留言内容不能超过500字");
            }
            Board b = new Board();
            b.id = st.nextId();
            b.accountId = r.user.id;
            b.content = content;
            b.createTime = st.now();
            b.updateTime = b.createTime;
            st.boards.put(b.id, b);
            return ok("留言成功", boardView(b));
        });

        s.on("GET", board + "delMessageBoard", USER, r -> {
            Board b = st.boards.get(r.need("留言", "id"));
            if (b == null || !b.accountId.equals(r.user.id)) {
                throw new Fail("留言不存在");
            }
            st.boards.remove(b.id);
            return ok("删除成功", boardList(st, r.user));
        });

        s.on("GET", "smb-box/medicinebox/bannerinfo", USER, r -> {
            Integer type = r.integer("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Banner b : st.banners.values()) {
                if (type == null || type == b.type) {
                    list.add(obj("id", b.id, "type", b.type, "title", b.title, "imgUrl", st.baseUrl + "banners/" + b.id + ".png"));
                }
            }
            return ok(list);
        });
    }

    /** Messages of the user's boxes (or of one box), of one type, newest first. */
    static List<Message> messages(State st, Account user, String boxSn, Integer type) {
        List<Message> list = new ArrayList<>();
        for (Message m : st.messages.values()) {
            Member member = st.member(m.boxSn, user.id);
            if (member != null && member.auditStatus == 1 && (boxSn == null || boxSn.isEmpty() || boxSn.equals(m.boxSn))
                    && (type == null || type == 0 || type == m.msgType)) {
                list.add(m);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static List<Map<String, Object>> boardList(State st, Account user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Board b : st.boards.values()) {
            if (b.accountId.equals(user.id)) {
                list.add(0, boardView(b));
            }
        }
        return list;
    }

    private static Map<String, Object> boardView(Board b) {
        return obj("id", b.id, "content", b.content, "feedback", b.feedback, "type", b.feedback == null ? 0 : 1,
                "createTime", b.createTime, "updateTime", b.updateTime);
    }
}
