/*
 * Retrofit interceptor that, on every request it is registered for, fills the {password} and
 * {loginId} path placeholders with the values fixed at construction.
 */
package de.rentevex.apps.scp.server;

import retrofit.RequestInterceptor;

public class LoginInterceptor implements RequestInterceptor {

	final String password;
	final String loginId;

	public LoginInterceptor(String password, String loginId) {
		super();
		this.password = password;
		this.loginId = loginId;
	}

	@Override
	public void intercept(RequestInterceptor.RequestFacade facade) {
		facade.addPathParam("password", password);
		facade.addPathParam("loginId", loginId);

	}

}
