/*
 * Starts the Spring Boot application, with component scanning and auto-configuration rooted at
 * this class's package.
 */
package com.syvilin.integration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IntegrationApplication {

    public static void main(String[] args) {
        SpringApplication.run(IntegrationApplication.class, args);
    }
}
