package com.syvilin.integration.receiver;

import com.syvilin.integration.action.EMRAction;
import com.syvilin.integration.factory.EMRActionFactory;
import com.syvilin.integration.sender.SyviLinEMRMessageSender;

import javax.jms.Message;
import javax.jms.MessageListener;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;

@Profile("INTEGRATION_HL7")
@AllArgsConstructor
public class HL7EMRMessageReceiver implements EMRMessageReceiver, MessageListener {
    private static final Logger log = LoggerFactory.getLogger(HL7EMRMessageReceiver.class);
    private final EMRActionFactory emrActionFactory;
    private final SyviLinEMRMessageSender syviLinEMRMessageSender;

    @Override
    public void onMessage(Message message) {
        EMRAction emrAction=emrActionFactory.getEMRAction(message);
        syviLinEMRMessageSender.sendEvent(emrAction);
    }

}
