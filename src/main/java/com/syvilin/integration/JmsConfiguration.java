/*
 * Registers JmsTemplate beans that share one ConnectionFactory, each bound to a queue name read
 * from configuration, so callers can send without naming a destination.
 */
package com.syvilin.integration;

import javax.jms.ConnectionFactory;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.jms.core.JmsTemplate;

@Configuration
public class JmsConfiguration {

    @Bean
    public JmsTemplate syviLinJmsTemplate(ConnectionFactory connectionFactory,
            @Value("${syvilin.integration.syvilin-queue}") String queue) {
        return jmsTemplate(connectionFactory, queue);
    }

    /**
     * Created only when the INTEGRATION_HL7 profile is active; without that profile no bean
     * targets the outbound queue.
     */
    @Bean
    @Profile("INTEGRATION_HL7")
    public JmsTemplate emrJmsTemplate(ConnectionFactory connectionFactory,
            @Value("${syvilin.integration.emr.outbound-queue}") String queue) {
        return jmsTemplate(connectionFactory, queue);
    }

    private static JmsTemplate jmsTemplate(ConnectionFactory connectionFactory, String queue) {
        JmsTemplate jmsTemplate = new JmsTemplate(connectionFactory);
        // With a default destination set, send calls can omit the queue name.
        jmsTemplate.setDefaultDestinationName(queue);
        return jmsTemplate;
    }
}
