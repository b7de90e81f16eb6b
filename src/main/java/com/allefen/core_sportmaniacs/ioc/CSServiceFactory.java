package com.allefen.core_sportmaniacs.ioc;

/** The Sportmaniacs core services that the modules take. */
public interface CSServiceFactory {
}
