package com.talronia.application;

/**
 * Entry point of the driver program: the same setup as ApplicationController, with the driver
 * role (6).
 */
public class DriverApplicationController extends ApplicationController {

	@Override
	protected int userRole() {
		return 6;
	}
}
