/*
 * Checks that CertifyWebAPIContext decodes what it encodes for one request body and one reply
 * body, under both the XML and the JSON visit pair. Each test only picks the pair, and the two
 * helpers do the building, encoding and reading back. The request helper also gives the context an
 * AES key, so it covers an encrypted field, while the reply helper covers a nested list.
 */
package com.meldaza.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostGetCertInfo;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.impl.JsonCoverPair;
import com.meldaza.webapi.impl.XmlCovertPair;

import org.junit.Test;

/** Job L1: a body built and encoded by a context is read back by the same context. */
public class WebAPIRoundTripTest {
    private static final String PATH = "/api/certification/user/getCertInfo";

    private void requestRoundTrip(VisitPair pair) {
        WebAPIContext context = new CertifyWebAPIContext().setVisitPair(pair)
                .setSecureKey(new AESSecureKey("0123456789abcdef"));
        PostGetCertInfo post = context.createRequestBody(PATH);
        post.setAccessToken("token-1");
        post.setAppId("9");
        post.setServiceId("service-42");
        String text = post.encode();
        // The decode below must undo this encryption with the same context's key, so the serviceId
        // check further down fails if the key cannot decrypt its own output.
        assertFalse("the AES field goes encrypted", text.contains("service-42"));

        PostGetCertInfo read = context.createRequestBody(PATH, text);
        assertTrue(read.isValid());
        assertEquals("token-1", read.getAccessToken());
        assertEquals("9", read.getAppId());
        assertEquals("service-42", read.getServiceId());
    }

    private void replyRoundTrip(VisitPair pair) {
        // No secure key is set here, so the reply round trip covers only plain fields and the
        // list.
        WebAPIContext context = new CertifyWebAPIContext().setVisitPair(pair);
        RetGetCertInfo ret = context.createResponseBody(PATH);
        ret.setRetcode(WebAPIConstant.SUCESS);
        for (String card : new String[]{"1001", "1002"}) {
            // CertInfoDetail is an inner class, so each entry is created through ret. The entries
            // go in as 1001 and then 1002, and the reads check index 1's id card and index 0's
            // real name, which proves both the order and the nested fields survive.
            RetGetCertInfo.CertInfoDetail detail = ret.new CertInfoDetail();
            detail.setIdCard(card);
            detail.setRealName("Li " + card);
            ret.addData(detail);
        }

        RetGetCertInfo read = context.createResponseBody(PATH, ret.encode());
        assertTrue(WebAPIConstant.isSucessful(read));
        assertEquals(2, read.getData().size());
        assertEquals("1002", read.getData().get(1).getIdCard());
        assertEquals("Li 1001", read.getData().get(0).getRealName());
    }

    @Test
    public void xmlRequestWithEncryptedFieldReadsBack() {
        requestRoundTrip(new XmlCovertPair());
    }

    @Test
    public void jsonRequestWithEncryptedFieldReadsBack() {
        requestRoundTrip(new JsonCoverPair());
    }

    @Test
    public void xmlReplyWithNestedListReadsBack() {
        replyRoundTrip(new XmlCovertPair());
    }

    @Test
    public void jsonReplyWithNestedListReadsBack() {
        replyRoundTrip(new JsonCoverPair());
    }
}
