/*
 * Scans the compiled module packages under target/classes and, for each module with a v1
 * directory, builds every request and reply body class through that module's context. Each body
 * gets its own String fields filled, is encoded, then is decoded by the same context and compared
 * field by field. bodies finds the classes by file name and context builds the context by a naming
 * rule, so the test only works once the project has been compiled into target/classes.
 */
package com.meldaza.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldaza.webapi.impl.AESSecureKey;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every request and reply body of every module, built by its module's context from its own path,
 * with each text field set, encoded (with the AES key set) and read back by the same context.
 */
public class WebAPIModulesTest {

    private static List<Class<?>> bodies(String module) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        File dir = new File("target/classes/com/meldaza/webapi/" + module + "/v1");
        for (String name : dir.list()) {
            // The name must start with Post, Ret, post or ret and then a capital letter, so
            // PostGetCertInfo.class is kept while an inner class file such as
            // RetGetCertInfo$CertInfoDetail.class is dropped, since the character class has no $.
            if (name.matches("(Post|Ret|post|ret)[A-Z][A-Za-z0-9]*\\.class"))
                classes.add(Class.forName("com.meldaza.webapi." + module + ".v1." + name.replace(".class", "")));
        }
        return classes;
    }

    private static WebAPIContext context(String module) throws Exception {
        // Only the first letter is raised: module certify gives
        // com.meldaza.webapi.certify.v1.CertifyWebAPIContext.
        String name = Character.toUpperCase(module.charAt(0)) + module.substring(1);
        WebAPIContext context = (WebAPIContext) Class.forName(
                "com.meldaza.webapi." + module + ".v1." + name + "WebAPIContext").newInstance();
        return context.setSecureKey(new AESSecureKey("0123456789abcdef"));
    }

    @Test
    public void everyBodyOfEveryModuleReadsBack() throws Exception {
        int checked = 0;
        for (String module : new File("target/classes/com/meldaza/webapi").list()) {
            if (!new File("target/classes/com/meldaza/webapi/" + module + "/v1").isDirectory()) continue;
            WebAPIContext context = context(module);
            for (Class<?> type : bodies(module)) {
                String path = (String) type.getField("mapping_").get(null);
                // The prefix test ignores case because the file filter also accepts lower-case
                // post and ret classes.
                boolean request = type.getSimpleName().toLowerCase().startsWith("post");
                WebAPIBody body;
                try {
                    body = request ? context.createRequestBody(path) : context.createResponseBody(path);
                } catch (NullPointerException e) {
                    continue; // a body whose path its context does not serve
                }
                // Field checks below look setters and getters up on type, so a path that yields
                // some other class is skipped rather than compared.
                if (body.getClass() != type) continue; // another body answers this path
                List<Method> setters = new ArrayList<>();
                for (Method m : type.getMethods()) {
                    if (m.getName().startsWith("set") && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0] == String.class && m.getDeclaringClass() == type) {
                        m.invoke(body, m.getName() + "-value");
                        setters.add(m);
                    }
                }
                String text = body.encode();
                WebAPIBody read = request ? context.createRequestBody(path, text) : context.createResponseBody(path, text);
                assertTrue(path, read.isValid());
                for (Method setter : setters) {
                    // The getter's name is the setter's with s swapped for g: setAppId was given
                    // setAppId-value and getAppId must return it.
                    Method getter = type.getMethod("g" + setter.getName().substring(1));
                    assertEquals(type.getSimpleName() + " " + path, setter.getName() + "-value", getter.invoke(read));
                }
                checked++;
            }
        }
        assertTrue(checked > 300);
    }
}
