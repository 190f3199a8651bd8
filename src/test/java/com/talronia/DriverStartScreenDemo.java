package com.talronia;

import com.talronia.application.DriverApplicationController;

import org.robolectric.annotation.Config;

/**
 * Not part of the suite (run it by name): StartScreenDemo run by the driver program (role 6).
 *   mvn -B test -Dtest=DriverStartScreenDemo [-Dversion.answer=MANDATORY|OPTIONAL|NOT_REQUIRED]
 */
@Config(application = DriverApplicationController.class)
public class DriverStartScreenDemo extends StartScreenDemo {
}
