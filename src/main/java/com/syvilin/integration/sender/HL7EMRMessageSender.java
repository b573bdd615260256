/*
 * Under the INTEGRATION_HL7 profile, wraps any Serializable payload in an ActiveMQ object message.
 * It then hands that message to the JmsTemplate qualified as emrJmsTemplate.
 */
package com.syvilin.integration.sender;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import lombok.AllArgsConstructor;
import org.apache.activemq.command.ActiveMQObjectMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Service;

@Profile("INTEGRATION_HL7")
@AllArgsConstructor
@Service
public class HL7EMRMessageSender implements EMRMessageSender {
    private static final Logger log = LoggerFactory.getLogger(HL7EMRMessageSender.class);

    @Qualifier("emrJmsTemplate")
    private final JmsTemplate jmsTemplate;
    @Override
    public void sendEvent(Serializable messageToSend) {
        try {
            ObjectMessage message = new ActiveMQObjectMessage();
            message.setObject(messageToSend);
            // With no destination argument, the template's default destination is used. A
            // javax.jms.Message passed in goes out unchanged through the standard converter.
            jmsTemplate.convertAndSend(message);
        } catch (JMSException e) {
            // Only the checked JMSException from setObject reaches this handler and is logged.
            // convertAndSend reports failures as Spring's unchecked JmsException, which propagates
            // to the caller.
            log.error("Failed to queue request", e);
        }
    }

}
