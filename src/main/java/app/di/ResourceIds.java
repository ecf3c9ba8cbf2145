/*
 * Holds public static int fields in two groups. The first group's fields are set to literal
 * numbers that match the digits in their names. The second group's fields are copied from R.string
 * constants, and several of them read the same R.string entry. Nothing here computes anything:
 * other code reads these fields by name. Because no field is final, any code can also reassign
 * one, which changes the value every later reader in the process sees.
 */
package app.di;

import com.app.speedwallet.R;

/**
 * Declared abstract so it cannot be instantiated directly; every member is static and is read
 * through the class name.
 */
public abstract class ResourceIds {
    /**
     * Each numeric field holds exactly the number in its own name, e.g. resId2132017232 is
     * 2132017232. These fields are not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, readers load the current value at run time, and an assignment
     * anywhere changes it for all later reads.
     */
    public static int resId2132017232 = 2132017232;
    public static int resId2132017363 = 2132017363;
    public static int resId2132017433 = 2132017433;
    public static int resId2132018149 = 2132018149;
    public static int resId2132018366 = 2132018366;

    /**
     * Within every blank-line-separated group, the values rise from the first line to the last.
     * For example, this group goes 2132017235, 2132017364, 2132017434, 2132018150, 2132018371.
     */
    public static int resId2132017235 = 2132017235;
    public static int resId2132017364 = 2132017364;
    public static int resId2132017434 = 2132017434;
    public static int resId2132018150 = 2132018150;
    public static int resId2132018371 = 2132018371;

    public static int resId2132017241 = 2132017241;
    public static int resId2132017366 = 2132017366;
    public static int resId2132017435 = 2132017435;
    public static int resId2132018151 = 2132018151;
    public static int resId2132018374 = 2132018374;

    public static int resId2132017244 = 2132017244;
    public static int resId2132017367 = 2132017367;
    public static int resId2132017436 = 2132017436;
    public static int resId2132018152 = 2132018152;
    public static int resId2132018381 = 2132018381;

    public static int resId2132017249 = 2132017249;
    public static int resId2132017372 = 2132017372;
    public static int resId2132017437 = 2132017437;
    public static int resId2132018155 = 2132018155;
    public static int resId2132018384 = 2132018384;

    public static int resId2132017250 = 2132017250;
    public static int resId2132017373 = 2132017373;
    public static int resId2132017438 = 2132017438;
    public static int resId2132018156 = 2132018156;
    public static int resId2132018391 = 2132018391;

    public static int resId2132017251 = 2132017251;
    public static int resId2132017374 = 2132017374;
    public static int resId2132017439 = 2132017439;
    public static int resId2132018157 = 2132018157;
    public static int resId2132018396 = 2132018396;

    public static int resId2132017252 = 2132017252;
    public static int resId2132017375 = 2132017375;
    public static int resId2132017440 = 2132017440;
    public static int resId2132018158 = 2132018158;
    public static int resId2132018397 = 2132018397;

    public static int resId2132017253 = 2132017253;
    public static int resId2132017376 = 2132017376;
    public static int resId2132017441 = 2132017441;
    public static int resId2132018159 = 2132018159;
    public static int resId2132018399 = 2132018399;

    public static int resId2132017254 = 2132017254;
    public static int resId2132017377 = 2132017377;
    public static int resId2132017442 = 2132017442;
    public static int resId2132018160 = 2132018160;
    public static int resId2132018401 = 2132018401;

    public static int resId2132017255 = 2132017255;
    public static int resId2132017385 = 2132017385;
    public static int resId2132017443 = 2132017443;
    public static int resId2132018161 = 2132018161;
    public static int resId2132018402 = 2132018402;

    public static int resId2132017257 = 2132017257;
    public static int resId2132017386 = 2132017386;
    public static int resId2132017445 = 2132017445;
    public static int resId2132018162 = 2132018162;
    public static int resId2132018403 = 2132018403;

    public static int resId2132017259 = 2132017259;
    public static int resId2132017387 = 2132017387;
    public static int resId2132017446 = 2132017446;
    public static int resId2132018163 = 2132018163;
    public static int resId2132018404 = 2132018404;

    public static int resId2132017263 = 2132017263;
    public static int resId2132017388 = 2132017388;
    public static int resId2132017447 = 2132017447;
    public static int resId2132018170 = 2132018170;
    public static int resId2132018405 = 2132018405;

    public static int resId2132017264 = 2132017264;
    public static int resId2132017389 = 2132017389;
    public static int resId2132017448 = 2132017448;
    public static int resId2132018173 = 2132018173;
    public static int resId2132018415 = 2132018415;

    public static int resId2132017266 = 2132017266;
    public static int resId2132017391 = 2132017391;
    public static int resId2132017511 = 2132017511;
    public static int resId2132018175 = 2132018175;
    public static int resId2132018416 = 2132018416;

    public static int resId2132017267 = 2132017267;
    public static int resId2132017392 = 2132017392;
    public static int resId2132017512 = 2132017512;
    public static int resId2132018176 = 2132018176;
    public static int resId2132018417 = 2132018417;

    public static int resId2132017270 = 2132017270;
    public static int resId2132017393 = 2132017393;
    public static int resId2132017523 = 2132017523;
    public static int resId2132018177 = 2132018177;
    public static int resId2132018421 = 2132018421;

    public static int resId2132017287 = 2132017287;
    public static int resId2132017394 = 2132017394;
    public static int resId2132017524 = 2132017524;
    public static int resId2132018179 = 2132018179;
    public static int resId2132018427 = 2132018427;

    public static int resId2132017292 = 2132017292;
    public static int resId2132017395 = 2132017395;
    public static int resId2132017553 = 2132017553;
    public static int resId2132018180 = 2132018180;
    public static int resId2132018432 = 2132018432;

    public static int resId2132017293 = 2132017293;
    public static int resId2132017396 = 2132017396;
    public static int resId2132018004 = 2132018004;
    public static int resId2132018181 = 2132018181;
    public static int resId2132018433 = 2132018433;

    public static int resId2132017294 = 2132017294;
    public static int resId2132017397 = 2132017397;
    public static int resId2132018077 = 2132018077;
    public static int resId2132018257 = 2132018257;
    public static int resId2132018434 = 2132018434;

    public static int resId2132017295 = 2132017295;
    public static int resId2132017398 = 2132017398;
    public static int resId2132018078 = 2132018078;
    public static int resId2132018258 = 2132018258;
    public static int resId2132018439 = 2132018439;

    public static int resId2132017296 = 2132017296;
    public static int resId2132017399 = 2132017399;
    public static int resId2132018079 = 2132018079;
    public static int resId2132018265 = 2132018265;
    public static int resId2132018443 = 2132018443;

    public static int resId2132017297 = 2132017297;
    public static int resId2132017400 = 2132017400;
    public static int resId2132018080 = 2132018080;
    public static int resId2132018266 = 2132018266;
    public static int resId2132018459 = 2132018459;

    public static int resId2132017298 = 2132017298;
    public static int resId2132017401 = 2132017401;
    public static int resId2132018081 = 2132018081;
    public static int resId2132018271 = 2132018271;
    public static int resId2132018461 = 2132018461;

    /**
     * This group has six fields where the others have five. Its first value, 2132017181, is lower
     * than every first value above it. From here the first values rise again up to 2132017231 in
     * the last group, just below the first group's 2132017232, so look fields up by value rather
     * than by position.
     */
    public static int resId2132017181 = 2132017181;
    public static int resId2132017299 = 2132017299;
    public static int resId2132017402 = 2132017402;
    public static int resId2132018082 = 2132018082;
    public static int resId2132018272 = 2132018272;
    public static int resId2132018462 = 2132018462;

    public static int resId2132017182 = 2132017182;
    public static int resId2132017300 = 2132017300;
    public static int resId2132017403 = 2132017403;
    public static int resId2132018083 = 2132018083;
    public static int resId2132018284 = 2132018284;
    public static int resId2132018463 = 2132018463;

    public static int resId2132017183 = 2132017183;
    public static int resId2132017328 = 2132017328;
    public static int resId2132017404 = 2132017404;
    public static int resId2132018107 = 2132018107;
    public static int resId2132018286 = 2132018286;

    public static int resId2132017184 = 2132017184;
    public static int resId2132017331 = 2132017331;
    public static int resId2132017405 = 2132017405;
    public static int resId2132018110 = 2132018110;
    public static int resId2132018287 = 2132018287;

    public static int resId2132017185 = 2132017185;
    public static int resId2132017332 = 2132017332;
    public static int resId2132017406 = 2132017406;
    public static int resId2132018111 = 2132018111;
    public static int resId2132018288 = 2132018288;

    public static int resId2132017186 = 2132017186;
    public static int resId2132017334 = 2132017334;
    public static int resId2132017407 = 2132017407;
    public static int resId2132018112 = 2132018112;
    public static int resId2132018289 = 2132018289;

    public static int resId2132017189 = 2132017189;
    public static int resId2132017336 = 2132017336;
    public static int resId2132017408 = 2132017408;
    public static int resId2132018114 = 2132018114;
    public static int resId2132018290 = 2132018290;

    public static int resId2132017196 = 2132017196;
    public static int resId2132017339 = 2132017339;
    public static int resId2132017409 = 2132017409;
    public static int resId2132018116 = 2132018116;
    public static int resId2132018291 = 2132018291;

    public static int resId2132017197 = 2132017197;
    public static int resId2132017343 = 2132017343;
    public static int resId2132017410 = 2132017410;
    public static int resId2132018117 = 2132018117;
    public static int resId2132018292 = 2132018292;

    public static int resId2132017198 = 2132017198;
    public static int resId2132017344 = 2132017344;
    public static int resId2132017411 = 2132017411;
    public static int resId2132018119 = 2132018119;
    public static int resId2132018293 = 2132018293;

    public static int resId2132017204 = 2132017204;
    public static int resId2132017345 = 2132017345;
    public static int resId2132017416 = 2132017416;
    public static int resId2132018123 = 2132018123;
    public static int resId2132018294 = 2132018294;

    public static int resId2132017208 = 2132017208;
    public static int resId2132017346 = 2132017346;
    public static int resId2132017417 = 2132017417;
    public static int resId2132018124 = 2132018124;
    public static int resId2132018296 = 2132018296;

    public static int resId2132017211 = 2132017211;
    public static int resId2132017347 = 2132017347;
    public static int resId2132017418 = 2132017418;
    public static int resId2132018125 = 2132018125;
    public static int resId2132018297 = 2132018297;

    public static int resId2132017212 = 2132017212;
    public static int resId2132017349 = 2132017349;
    public static int resId2132017419 = 2132017419;
    public static int resId2132018126 = 2132018126;
    public static int resId2132018301 = 2132018301;

    public static int resId2132017215 = 2132017215;
    public static int resId2132017350 = 2132017350;
    public static int resId2132017420 = 2132017420;
    public static int resId2132018127 = 2132018127;
    public static int resId2132018302 = 2132018302;

    public static int resId2132017216 = 2132017216;
    public static int resId2132017351 = 2132017351;
    public static int resId2132017422 = 2132017422;
    public static int resId2132018129 = 2132018129;
    public static int resId2132018303 = 2132018303;

    public static int resId2132017217 = 2132017217;
    public static int resId2132017352 = 2132017352;
    public static int resId2132017423 = 2132017423;
    public static int resId2132018130 = 2132018130;
    public static int resId2132018304 = 2132018304;

    public static int resId2132017218 = 2132017218;
    public static int resId2132017353 = 2132017353;
    public static int resId2132017424 = 2132017424;
    public static int resId2132018132 = 2132018132;
    public static int resId2132018316 = 2132018316;

    public static int resId2132017219 = 2132017219;
    public static int resId2132017354 = 2132017354;
    public static int resId2132017425 = 2132017425;
    public static int resId2132018134 = 2132018134;
    public static int resId2132018319 = 2132018319;

    public static int resId2132017220 = 2132017220;
    public static int resId2132017355 = 2132017355;
    public static int resId2132017426 = 2132017426;
    public static int resId2132018135 = 2132018135;
    public static int resId2132018333 = 2132018333;

    public static int resId2132017221 = 2132017221;
    public static int resId2132017357 = 2132017357;
    public static int resId2132017427 = 2132017427;
    public static int resId2132018137 = 2132018137;
    public static int resId2132018336 = 2132018336;

    public static int resId2132017222 = 2132017222;
    public static int resId2132017358 = 2132017358;
    public static int resId2132017428 = 2132017428;
    public static int resId2132018138 = 2132018138;
    public static int resId2132018337 = 2132018337;

    public static int resId2132017223 = 2132017223;
    public static int resId2132017359 = 2132017359;
    public static int resId2132017429 = 2132017429;
    public static int resId2132018139 = 2132018139;
    public static int resId2132018342 = 2132018342;

    public static int resId2132017224 = 2132017224;
    public static int resId2132017360 = 2132017360;
    public static int resId2132017430 = 2132017430;
    public static int resId2132018144 = 2132018144;
    public static int resId2132018353 = 2132018353;

    public static int resId2132017227 = 2132017227;
    public static int resId2132017361 = 2132017361;
    public static int resId2132017431 = 2132017431;
    public static int resId2132018146 = 2132018146;
    public static int resId2132018354 = 2132018354;

    public static int resId2132017231 = 2132017231;
    public static int resId2132017362 = 2132017362;
    public static int resId2132017432 = 2132017432;
    public static int resId2132018148 = 2132018148;
    public static int resId2132018357 = 2132018357;

    /** The string resources the code reads by name. */
    public static int account_name_update_message = R.string.account_name_update_message;
    /**
     * Each field in this group copies an R.string int once, when this class is initialized.
     * Because an int is copied, reassigning a field here leaves R.string untouched, and a
     * reassigned field no longer matches its R.string entry. Each right-hand side must name an
     * existing R.string entry or the file does not compile.
     */
    public static int all_tier = R.string.all_tier;
    /**
     * alphaChars reads R.string.allowed_name, not an entry with its own name. Several fields below
     * also read an R entry under a different name, so check the right-hand side before renaming
     * either side.
     */
    public static int alphaChars = R.string.allowed_name;
    /**
     * alphaDigitChars and codeChars both read R.string.alphaNumeric_allowed, so they start with
     * the same value, and a change to that resource affects both.
     */
    public static int alphaDigitChars = R.string.alphaNumeric_allowed;
    /**
     * R.string.amount_minus is read by four fields: amount_minus, debitAmountFormat, send_zero and
     * withdrawAmountFormat.
     */
    public static int amount_minus = R.string.amount_minus;
    /**
     * R.string.amount_plus is read by four fields: amount_plus, creditAmountFormat, deposit_zero
     * and paymentAmountFormat. All four start equal, but reassigning one leaves the other three
     * unchanged.
     */
    public static int amount_plus = R.string.amount_plus;
    public static int approxFiatAmountFormat = R.string.approxFiatAmountFormat;
    public static int authenticationFailedMessage = R.string.authenticationFailedMessage;
    public static int biometricRequiredMessage = R.string.biometricRequiredMessage;
    public static int clipboardLabel = R.string.clipboardLabel;
    public static int codeChars = R.string.alphaNumeric_allowed;
    public static int confirmationCountFormat = R.string.confirmationCountFormat;
    public static int copiedToClipboard = R.string.copiedToClipboard;
    public static int countryCodePrefix = R.string.countryCodePrefix;
    public static int creditAmountFormat = R.string.amount_plus;
    public static int debitAmountFormat = R.string.amount_minus;
    public static int deposit = R.string.deposit;
    public static int deposit_zero = R.string.amount_plus;
    /**
     * digitChars, passwordDigitChars and pinChars all read R.string.numeric_allowed, so these
     * three fields start with the same value.
     */
    public static int digitChars = R.string.numeric_allowed;
    public static int disablePromptTitle = R.string.disablePromptTitle;
    public static int emailChars = R.string.allowed_email;
    public static int enablePromptTitle = R.string.enablePromptTitle;
    public static int homeActionDescription = R.string.homeActionDescription;
    public static int idChars = R.string.allowed_destination;
    public static int lightningNetworkFeeInfo = R.string.lightningNetworkFeeInfo;
    public static int lightningNetworkFeeTitle = R.string.lightningNetworkFeeTitle;
    public static int networkFeesLabel = R.string.network_fees;
    public static int networkFeesReversalLabel = R.string.network_fees_reversal;
    public static int noLeadingSpaceDisallowedChars = R.string.no_startup_space;
    public static int noWhitespaceChars = R.string.no_space;
    public static int numberChars = R.string.allowed_chars;
    public static int numericDisallowedChars = R.string.do_not_allow_alphabets;
    public static int onchainNetworkFeeInfo = R.string.onchainNetworkFeeInfo;
    public static int onchainNetworkFeeTitle = R.string.onchainNetworkFeeTitle;
    public static int passwordDigitChars = R.string.numeric_allowed;
    public static int passwordDisallowedChars = R.string.not_allowed_chars;
    public static int paymentAmountFormat = R.string.amount_plus;
    public static int paymentLabel = R.string.payment;
    public static int paymentPaidTitle = R.string.paymentPaidTitle;
    public static int paymentUnpaidTitle = R.string.paymentUnpaidTitle;
    public static int pendingTransactionDetailsTitle = R.string.pendingTransactionDetailsTitle;
    public static int phoneChars = R.string.with_plus;
    public static int pinChars = R.string.numeric_allowed;
    public static int plus_ln_address = R.string.plus_ln_address;
    public static int prof_updated = R.string.prof_updated;
    public static int promptSubtitle = R.string.promptSubtitle;
    public static int reportIssueMessage = R.string.reportIssueMessage;
    public static int rewardRedemptionLabel = R.string.reward_redemption;
    public static int selfPaymentErrorTitle = R.string.selfPaymentErrorTitle;
    public static int send = R.string.send;
    public static int send_zero = R.string.amount_minus;
    public static int spaceDisallowedChars = R.string.spaceDisallowedChars;
    public static int speedFeeInfoMessage = R.string.speedFeeInfoMessage;
    public static int speedFeeInfoTitle = R.string.speedFeeInfoTitle;
    public static int statusPaid = R.string.statusPaid;
    public static int statusUnpaid = R.string.statusUnpaid;
    public static int this_tier = R.string.this_tier;
    public static int transactionDetailsTitle = R.string.transactionDetailsTitle;
    public static int url = R.string.url;
    public static int urlChars = R.string.allowed_domain;
    public static int usernameChars = R.string.allowed_username;
    public static int username_taken = R.string.username_taken;
    /**
     * Reads R.string.amount_minus, the same entry as debitAmountFormat and send_zero, despite its
     * withdraw name.
     */
    public static int withdrawAmountFormat = R.string.amount_minus;
    public static int withdrawLabel = R.string.withdrawal;
    public static int withdrawPaidTitle = R.string.withdrawPaidTitle;
    public static int withdrawReversalLabel = R.string.withdrawal_reversal;
    public static int withdrawUnpaidTitle = R.string.withdrawUnpaidTitle;
}
