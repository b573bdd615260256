/*
 * Forwards mapped EMR actions, or any Serializable, as ActiveMQ object messages through the
 * template qualified as syviLinJmsTemplate. It has no profile, so it is registered in every
 * configuration. The HL7 receiver calls it after mapping each inbound message.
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
import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Service;

@AllArgsConstructor
@Service
public class SyviLinEMRMessageSender implements EMRMessageSender{
    private static final Logger log = LoggerFactory.getLogger(SyviLinEMRMessageSender.class);

    @Qualifier("syviLinJmsTemplate")
    private final JmsTemplate jmsTemplate;
    @Override
    public void sendEvent(Serializable emrAction) {
        try {
            ObjectMessage message = new ActiveMQObjectMessage();
            message.setObject(emrAction);
            // Goes to the template's default destination. The already built Message is passed
            // through unchanged by the standard converter.
            jmsTemplate.convertAndSend(message);
        } catch (JMSException e) {
            // A JMSException from setObject is only logged, so the caller cannot tell the action
            // was dropped. Send failures instead surface as unchecked JmsException.
            log.error("Failed to queue request", e);
        }
    }

}
