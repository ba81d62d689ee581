package com.ixmelia.jtofitsdk;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f110099;
		public static final int call_me_later = 0x7f1100b6;
		public static final int call_you_later = 0x7f1100b8;
		public static final int will_arrive_soon = 0x7f1102a1;
		public static final int will_contact_you_later = 0x7f1102a2;
		public static final int answer_the_phone = 0x7f110098;
		public static final int disconnect = 0x7f110112;
		public static final int CE_Email = 0x7f110000;
		public static final int CE_Other = 0x7f110006;
		public static final int CE_QQ = 0x7f110007;
		public static final int CE_Skype = 0x7f110008;
		public static final int CE_Twitter = 0x7f110009;
		public static final int CE_Wechat = 0x7f11000a;
		public static final int CE_WhatsApp = 0x7f11000b;
		public static final int CE_Message = 0x7f110005;
		public static final int Phone = 0x7f110073;
		public static final int CE_Facebook = 0x7f110001;
		public static final int push_kakao_talk = 0x7f1101e2;
		public static final int push_play_store = 0x7f1101e3;
		public static final int CE_Instagram = 0x7f110002;
		public static final int CE_Line = 0x7f110003;
		public static final int CE_Linked_in = 0x7f110004;
		public static final int YD_AppMessaging = 0x7f110075;
		public static final int push_telegram = 0x7f1101e4;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int icon_othermusic = 0x7f0e005a;
		public static final int icon_qqmusic = 0x7f0e006b;
		public static final int icon_joox = 0x7f0e0053;
		public static final int icon_push_call = 0x7f0e005c;
		public static final int icon_push_facebook = 0x7f0e005d;
		public static final int icon_push_instagram = 0x7f0e005e;
		public static final int icon_push_kakaotalk = 0x7f0e005f;
		public static final int icon_push_line = 0x7f0e0060;
		public static final int icon_push_linkedin = 0x7f0e0061;
		public static final int icon_push_message = 0x7f0e0062;
		public static final int icon_push_other = 0x7f0e0063;
		public static final int icon_push_playstore = 0x7f0e0064;
		public static final int icon_push_qq = 0x7f0e0065;
		public static final int icon_push_skype = 0x7f0e0066;
		public static final int icon_push_telegram = 0x7f0e0067;
		public static final int icon_push_twitter = 0x7f0e0068;
		public static final int icon_push_weixin = 0x7f0e0069;
		public static final int icon_push_whatsapp = 0x7f0e006a;

	}
}
