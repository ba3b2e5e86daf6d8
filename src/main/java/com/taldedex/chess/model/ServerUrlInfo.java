/*
 * Groups the socket host and port with the server addresses used for login, codes, accounts,
 * updates, uploads, feedback and rankings. Every field is a private string, and the class declares
 * no accessors.
 */
package com.taldedex.chess.model;

public class ServerUrlInfo {
	private String socketHost;
	private String socketPort;
	private String urlLogin1;
	private String urlLogin2;
	private String urlLogin3;
	private String urlCheckAuthCode;
	private String urlAuthCode;
	private String urlCheckAccount;
	private String urlRegister;
	private String urlResetPwd;
	private String urlUpdate;
	private String urlUpload;
	private String urlFeedback;
	private String urlServers;
	private String urlDownload;
	private String urlUserConfig;
	private String urlRankList;
}
