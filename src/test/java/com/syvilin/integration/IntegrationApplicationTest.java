/*
 * End-to-end tests against a full Spring context. An HL7 message put on the EMR inbound queue must
 * come out on the SyviLin queue as an EMRAction, and an unmapped HL7 type must produce nothing
 * there. The HL7 sender must write to the EMR outbound queue. The application must also start
 * under each non-HL7 profile pair with the matching sender and factory beans. Every send and
 * receive goes through a fresh JmsTemplate with a five-second receive timeout.
 */
package com.syvilin.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.uhn.hl7v2.model.v21.message.ADT_A08;
import ca.uhn.hl7v2.model.v23.message.ADT_A34;

import com.syvilin.integration.action.EMRAction;
import com.syvilin.integration.factory.EMRActionFactory;
import com.syvilin.integration.factory.FHIREMRActionFactory;
import com.syvilin.integration.factory.RESTEMRActionFactory;
import com.syvilin.integration.factory.SOAPEMRActionFactory;
import com.syvilin.integration.sender.FHIREMRMessageSender;
import com.syvilin.integration.sender.HL7EMRMessageSender;
import com.syvilin.integration.sender.RESTEMRMessageSender;
import com.syvilin.integration.sender.SOAPEMRMessageSender;

import java.io.Serializable;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jms.core.JmsTemplate;

@SpringBootTest
class IntegrationApplicationTest {
    @Autowired
    private ConnectionFactory connectionFactory;
    @Autowired
    private HL7EMRMessageSender hl7EMRMessageSender;
    @Value("${syvilin.integration.emr.inbound-queue}")
    private String emrInboundQueue;
    @Value("${syvilin.integration.emr.outbound-queue}")
    private String emrOutboundQueue;
    @Value("${syvilin.integration.syvilin-queue}")
    private String syviLinQueue;

    @Test
    void hl7MessageFromEMRArrivesOnSyviLinQueueAsEMRAction() throws Exception {
        ADT_A08 adt = new ADT_A08();
        adt.getMSH().getMESSAGECONTROLID().setValue("A08-1");
        sendToEMRInbound(adt);

        // Blocks for up to five seconds. If nothing arrives, receive returns null and the
        // getObject call fails with a NullPointerException instead of an assertion message.
        EMRAction emrAction = (EMRAction) receive(syviLinQueue);
        assertEquals("UPDATE_PATIENT_INFORMATION", emrAction.getActionType());
        assertEquals("A08-1", assertInstanceOf(ADT_A08.class, emrAction.getEmrMessage())
                .getMSH().getMESSAGECONTROLID().getValue());

        // ADT_A34 has no mapped action type, so nothing should reach the SyviLin queue, and this
        // check waits out the full five-second timeout.
        sendToEMRInbound(new ADT_A34());
        assertNull(jmsTemplate().receive(syviLinQueue));
    }

    @Test
    void hl7SenderPutsPayloadOnEMROutboundQueue() throws Exception {
        hl7EMRMessageSender.sendEvent("to the EMR");
        assertEquals("to the EMR", receive(emrOutboundQueue));
    }

    @Test
    void startsUnderEachPlaceholderProfilePair() {
        assertStarts("INTEGRATION_FHIR", "FHIR", FHIREMRMessageSender.class, FHIREMRActionFactory.class);
        assertStarts("INTEGRATION_REST", "REST", RESTEMRMessageSender.class, RESTEMRActionFactory.class);
        assertStarts("INTEGRATION_SOAP", "SOAP", SOAPEMRMessageSender.class, SOAPEMRActionFactory.class);
    }

    /**
     * Starts a separate context with one integration profile and one format profile. getBean
     * throws unless exactly one bean of the requested type exists, and the single EMRActionFactory
     * must be the expected class. try-with-resources closes each context so the three runs don't
     * overlap.
     */
    private void assertStarts(String integration, String format, Class<?> sender, Class<?> factory) {
        try (ConfigurableApplicationContext context =
                new SpringApplicationBuilder(IntegrationApplication.class).profiles(integration, format).run()) {
            context.getBean(sender);
            assertInstanceOf(factory, context.getBean(EMRActionFactory.class));
        }
    }

    private void sendToEMRInbound(Serializable hl7Message) {
        // The HL7 model object travels as the serialized payload of an ObjectMessage.
        jmsTemplate().send(emrInboundQueue, session -> session.createObjectMessage(hl7Message));
    }

    private Serializable receive(String queue) throws JMSException {
        return ((ObjectMessage) jmsTemplate().receive(queue)).getObject();
    }

    private JmsTemplate jmsTemplate() {
        JmsTemplate jmsTemplate = new JmsTemplate(connectionFactory);
        // 5000 ms bounds each receive, so a missing message ends the wait instead of hanging the
        // test.
        jmsTemplate.setReceiveTimeout(5000);
        return jmsTemplate;
    }
}
