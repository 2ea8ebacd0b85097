/** Backend stand-in: the uum paths (SMS code, login, WeChat binding, member profile). */
package backend;

import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.uum.v1.*;

import backend.BackendStandIn.Call;

/**
 * Keeps every member, SMS code and login record in the in-memory Store and prints each SMS code to
 * the console instead of sending it; a code is kept for five minutes and consumed by its first
 * successful login, which creates the member when the phone is new, and the other paths read or
 * change that member's fields in place.
 */
class UumHandlers {

    /** A vcode is good for five minutes. */
    static final long VCODE_LIFE = 5 * 60 * 1000;

    static void register(BackendStandIn s) {
        s.on("/api/uum/security/getVcode", c -> {
            PostGetVcode q = c.req();
            String phone = q.getPhoneNO();
            if (Store.empty(phone) || !phone.matches("1\\d{10}")) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "手机号码格式不正确");
            String code = c.store.newVcode(phone);
            System.out.println("vcode for " + phone + ": " + code);
            c.msg("验证码已发送");
        });
        s.on("/api/uum/security/vcodeLogin", c -> {
            PostVCodeLogin q = c.req();
            Store.Member m = login(c, q.getLoginName(), q.getVcode());
            RetVCodeLogin r = c.ret();
            r.setAccessToken(c.server.issueToken(m));
            r.setPhoneNO(m.phone);
            r.setUserToken(m.userToken);
            r.setUserId(m.userId);
            r.setAvatarURL(m.avatarURL);
        });
        s.on("/api/uum/security/thirdBindLogin", c -> {
            PostThirdBindLogin q = c.req();
            if (Store.empty(q.getBindId())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少第三方账号");
            Store.Member other = c.store.byOpenId(q.getBindId());
            if (other != null && !other.phone.equals(q.getUserPhone())) throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "该微信已绑定其他手机号");
            Store.Member m = login(c, q.getUserPhone(), q.getVcode());
            m.wxOpenId = q.getBindId();
            if (Store.empty(m.avatarURL)) m.avatarURL = q.getAvatarURL();
            if (!Store.empty(q.getMemberName()) && "0".equals(m.firstEditFlag)) m.nickname = q.getMemberName();
            RetThirdBindLogin r = c.ret();
            r.setAccessToken(c.server.issueToken(m));
            r.setPhoneNO(m.phone);
            r.setUserId(m.userId);
            r.setUserToken(m.userToken);
            r.setExchangeKey(m.exchangeKey);
            r.setAvatarURL(m.avatarURL);
        });
        s.on("/api/uum/member/isThirdBind", c -> {
            PostIsThirdBind q = c.req();
            RetIsThirdBind r = c.ret();
            Store.Member m;
            if ("1".equals(q.getRequestType())) {
                // login with WeChat: is this WeChat account bound to a member?
                if (Store.empty(q.getBindId())) { r.setIsRegister("error"); c.msg("缺少第三方账号"); return; }
                m = c.store.byOpenId(q.getBindId());
            } else {
                // is this member's account bound to WeChat?
                m = c.store.member(q.getMemberPhone());
                if (m != null && (Store.empty(m.wxOpenId) || !Store.empty(q.getBindId()) && !q.getBindId().equals(m.wxOpenId))) m = null;
            }
            r.setIsRegister(m == null ? "0" : "1");
            if (m == null) return;
            r.setAccessToken(c.server.issueToken(m));
            r.setPhoneNO(m.phone);
            r.setUserId(m.userId);
            r.setUserToken(m.userToken);
            r.setExchangeKey(m.exchangeKey);
            r.setAvatarURL(m.avatarURL);
        });
        s.on("/api/uum/member/ThirdSwitchBind", c -> {
            PostThirdSwitchBind q = c.req();
            Store.Member m = c.store.member(q.getMemberPhone());
            if (m == null || !m.userId.equals(q.getLoginId())) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "用户不存在");
            RetThirdSwitchBind r = c.ret();
            if ("1".equals(q.getSwitchType())) {
                Store.Member other = c.store.byOpenId(q.getBindId());
                if (Store.empty(q.getBindId())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少第三方账号");
                if (other != null && other != m) throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "该微信已绑定其他手机号");
                m.wxOpenId = q.getBindId();
            } else if ("2".equals(q.getSwitchType())) {
                if (Store.empty(m.wxOpenId)) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未绑定微信");
                m.wxOpenId = null;
            } else {
                throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "未知的操作类型");
            }
            r.setResult("true");
        });
        s.on("/api/uum/member/getMemberInfo", c -> {
            Store.Member m = c.member();
            RetGetMemberInfo r = c.ret();
            r.setFirstEditFlag(m.firstEditFlag);
            r.setMemberAlias(m.nickname);
            r.setMemberTags(m.tags);
            r.setMemberSex(m.sex);
            r.setMemberBirthday(m.birthday);
            r.setMemberIndustry(m.industry);
            r.setAvatarURL(m.avatarURL);
        });
        s.on("/api/uum/member/updateMemberInfo", c -> {
            Store.Member m = c.member();
            PostUpdateMemberInfo q = c.req();
            String alias = Store.empty(q.getMemberAlias()) ? q.getNickName() : q.getMemberAlias();
            if (!Store.empty(alias)) m.nickname = alias;
            if (!Store.empty(q.getAvatarURL())) m.avatarURL = q.getAvatarURL();
            if (!Store.empty(q.getMemberSex())) m.sex = q.getMemberSex();
            if (!Store.empty(q.getMemberBirthday())) m.birthday = q.getMemberBirthday();
            if (!Store.empty(q.getMemberIndustry())) m.industry = q.getMemberIndustry();
            if (!Store.empty(q.getMemberTags())) m.tags = q.getMemberTags();
            m.firstEditFlag = "1";
            c.msg("资料已更新");
        });
        s.on("/api/uum/member/updateAvatar", c -> {
            Store.Member m = c.member();
            PostUpdateAvatar q = c.req();
            if (Store.empty(q.getAvatarURL())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少头像地址");
            m.avatarURL = q.getAvatarURL();
            RetUpdateAvatar r = c.ret();
            r.setAvatarURL(m.avatarURL);
        });
        s.on("/api/uum/security/memLoginLog", c -> {
            Store.Member m = c.member();
            PostMemLoginLog q = c.req();
            Store.Entry e = c.store.entry(m.logins, q.getPhonemodel(), q.getTerminaltype(), 0, 0);
            e.flag = q.getAppVersion();
            RetMemLoginLog r = c.ret();
            r.setExpire(String.valueOf(c.server.tokenSecondsLeft(c.token)));
        });
    }

    /** Checks the SMS code of this phone (used once) and gives its member, created when new. */
    static Store.Member login(Call c, String phone, String vcode) {
        if (Store.empty(phone) || !phone.matches("1\\d{10}")) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "手机号码格式不正确");
        String[] sent = c.store.vcodes.get(phone);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > VCODE_LIFE) {
            throw Call.fail(WebAPIConstant.VCODE_OUT_TIME, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(vcode)) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "验证码错误");
        c.store.vcodes.remove(phone);
        return c.store.login(phone);
    }
}
