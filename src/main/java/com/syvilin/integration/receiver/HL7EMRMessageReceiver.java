/*
 * Under the INTEGRATION_HL7 profile, listens on the inbound queue named by configuration. Each
 * object payload is turned into an EMRAction by the injected factory and then forwarded through
 * the SyviLin sender. The factory bean is chosen by whichever factory profile is active.
 */
package com.syvilin.integration.receiver;

import com.syvilin.integration.factory.EMRActionFactory;
import com.syvilin.integration.sender.SyviLinEMRMessageSender;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.jms.annotation.JmsListener;
import org.springframework.stereotype.Service;

@Profile("INTEGRATION_HL7")
@AllArgsConstructor
@Service
public class HL7EMRMessageReceiver implements EMRMessageReceiver, MessageListener {
    private static final Logger log = LoggerFactory.getLogger(HL7EMRMessageReceiver.class);
    private final EMRActionFactory emrActionFactory;
    private final SyviLinEMRMessageSender syviLinEMRMessageSender;

    @Override
    @JmsListener(destination = "${syvilin.integration.emr.inbound-queue}")
    public void onMessage(Message message) {
        try {
            // The cast is unchecked, so a non-object message throws ClassCastException. That
            // exception and the factory's IllegalArgumentException both leave this method. Passing
            // EMRAction to sendEvent compiles only because it is Serializable.
            syviLinEMRMessageSender.sendEvent(emrActionFactory.getEMRAction(((ObjectMessage) message).getObject()));
        } catch (JMSException e) {
            // Only JMSException from getObject is caught here. It is logged, and nothing is
            // rethrown.
            log.error("Failed to read request", e);
        }
    }

}
