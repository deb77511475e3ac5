package com.evretia.marvellegendaryrandomizer;

public final class R {
    private R() {}

    public static final class array {
        public static final int Avengers=0x7f010000;
        public static final int Brotherhood=0x7f010001;
        public static final int Cabal=0x7f010002;
        public static final int Champions=0x7f010003;
        public static final int CovertHeroes=0x7f010004;
        public static final int CrimeSyndicate=0x7f010005;
        public static final int Fantastic_Four=0x7f010006;
        public static final int FoesAsgard=0x7f010007;
        public static final int Guardians=0x7f010008;
        public static final int HeroClasses=0x7f010009;
        public static final int HeroTeams=0x7f01000a;
        public static final int Heroes=0x7f01000b;
        public static final int HeroesAsgard=0x7f01000c;
        public static final int Hydra=0x7f01000d;
        public static final int Illuminati=0x7f01000e;
        public static final int Inhumans=0x7f01000f;
        public static final int InstinctHeroes=0x7f010010;
        public static final int Marvel_Knights=0x7f010011;
        public static final int MercsForMoney=0x7f010012;
        public static final int NewWarriors=0x7f010013;
        public static final int Other=0x7f010014;
        public static final int Players=0x7f010015;
        public static final int RangedHeroes=0x7f010016;
        public static final int SHIELD=0x7f010017;
        public static final int SinisterSix=0x7f010018;
        public static final int Spider_Friends=0x7f010019;
        public static final int StrengthHeroes=0x7f01001a;
        public static final int TechHeroes=0x7f01001b;
        public static final int Venomverse=0x7f01001c;
        public static final int Villains=0x7f01001d;
        public static final int Warbound=0x7f01001e;
        public static final int X_Force=0x7f01001f;
        public static final int X_Men=0x7f010020;
        public static final int h3D=0x7f010021;
        public static final int hAnnihilation=0x7f010022;
        public static final int hAntMan=0x7f010023;
        public static final int hAsgard=0x7f010024;
        public static final int hBase=0x7f010025;
        public static final int hCap75=0x7f010026;
        public static final int hChampions=0x7f010027;
        public static final int hCivilWar=0x7f010028;
        public static final int hCosmos=0x7f010029;
        public static final int hDarkCity=0x7f01002a;
        public static final int hDeadpool=0x7f01002b;
        public static final int hDimensions=0x7f01002c;
        public static final int hFF=0x7f01002d;
        public static final int hFearItself=0x7f01002e;
        public static final int hGotG=0x7f01002f;
        public static final int hHomecoming=0x7f010030;
        public static final int hKings=0x7f010031;
        public static final int hMCUPhase1=0x7f010032;
        public static final int hNewMutants=0x7f010033;
        public static final int hNoir=0x7f010034;
        public static final int hPTTR=0x7f010035;
        public static final int hRevelations=0x7f010036;
        public static final int hSHIELD=0x7f010037;
        public static final int hSecretWars1=0x7f010038;
        public static final int hSecretWars2=0x7f010039;
        public static final int hVenom=0x7f01003a;
        public static final int hVillains=0x7f01003b;
        public static final int hWorldWarHulk=0x7f01003c;
        public static final int hXMen=0x7f01003d;
        public static final int hg3D=0x7f01003e;
        public static final int hgBase=0x7f01003f;
        public static final int hgCivilWar=0x7f010040;
        public static final int hgCosmos=0x7f010041;
        public static final int hgDarkCity=0x7f010042;
        public static final int hgDimensions=0x7f010043;
        public static final int hgMCUPhase1=0x7f010044;
        public static final int hgRevelations=0x7f010045;
        public static final int hgSecretWars1=0x7f010046;
        public static final int hgSecretWars2=0x7f010047;
        public static final int hgVillains=0x7f010048;
        public static final int hgWorldWarHulk=0x7f010049;
        public static final int hgXMen=0x7f01004a;
        public static final int methodValues=0x7f01004b;
        public static final int mmAnnihilation=0x7f01004c;
        public static final int mmAntMan=0x7f01004d;
        public static final int mmAsgard=0x7f01004e;
        public static final int mmBase=0x7f01004f;
        public static final int mmCap75=0x7f010050;
        public static final int mmChampions=0x7f010051;
        public static final int mmCivilWar=0x7f010052;
        public static final int mmCosmos=0x7f010053;
        public static final int mmDarkCity=0x7f010054;
        public static final int mmDeadpool=0x7f010055;
        public static final int mmDimensions=0x7f010056;
        public static final int mmFF=0x7f010057;
        public static final int mmFearItself=0x7f010058;
        public static final int mmGotG=0x7f010059;
        public static final int mmHomecoming=0x7f01005a;
        public static final int mmKings=0x7f01005b;
        public static final int mmMCUPhase1=0x7f01005c;
        public static final int mmNewMutants=0x7f01005d;
        public static final int mmNoir=0x7f01005e;
        public static final int mmPTTR=0x7f01005f;
        public static final int mmRevelations=0x7f010060;
        public static final int mmSHIELD=0x7f010061;
        public static final int mmSecretWars1=0x7f010062;
        public static final int mmSecretWars2=0x7f010063;
        public static final int mmVenom=0x7f010064;
        public static final int mmVillains=0x7f010065;
        public static final int mmWorldWarHulk=0x7f010066;
        public static final int mmXMen=0x7f010067;
        public static final int playmatValues=0x7f010068;
        public static final int sAnnihilation=0x7f010069;
        public static final int sAntMan=0x7f01006a;
        public static final int sAsgard=0x7f01006b;
        public static final int sBase=0x7f01006c;
        public static final int sCap75=0x7f01006d;
        public static final int sChampions=0x7f01006e;
        public static final int sCivilWar=0x7f01006f;
        public static final int sCosmos=0x7f010070;
        public static final int sDarkCity=0x7f010071;
        public static final int sDeadpool=0x7f010072;
        public static final int sFF=0x7f010073;
        public static final int sFearItself=0x7f010074;
        public static final int sGotG=0x7f010075;
        public static final int sHomecoming=0x7f010076;
        public static final int sKings=0x7f010077;
        public static final int sMCUPhase1=0x7f010078;
        public static final int sNewMutants=0x7f010079;
        public static final int sNoir=0x7f01007a;
        public static final int sPTTR=0x7f01007b;
        public static final int sRevelations=0x7f01007c;
        public static final int sSHIELD=0x7f01007d;
        public static final int sSecretWars1=0x7f01007e;
        public static final int sSecretWars2=0x7f01007f;
        public static final int sVenom=0x7f010080;
        public static final int sVillains=0x7f010081;
        public static final int sWorldWarHulk=0x7f010082;
        public static final int sXMen=0x7f010083;
        public static final int shieldHydra=0x7f010084;
        public static final int vgAnnihilation=0x7f010085;
        public static final int vgAntMan=0x7f010086;
        public static final int vgAsgard=0x7f010087;
        public static final int vgBase=0x7f010088;
        public static final int vgCap75=0x7f010089;
        public static final int vgChampions=0x7f01008a;
        public static final int vgCivilWar=0x7f01008b;
        public static final int vgCosmos=0x7f01008c;
        public static final int vgDarkCity=0x7f01008d;
        public static final int vgDeadpool=0x7f01008e;
        public static final int vgFF=0x7f01008f;
        public static final int vgFearItself=0x7f010090;
        public static final int vgGotG=0x7f010091;
        public static final int vgHomecoming=0x7f010092;
        public static final int vgKings=0x7f010093;
        public static final int vgMCUPhase1=0x7f010094;
        public static final int vgNewMutants=0x7f010095;
        public static final int vgNoir=0x7f010096;
        public static final int vgPTTR=0x7f010097;
        public static final int vgRevelations=0x7f010098;
        public static final int vgSHIELD=0x7f010099;
        public static final int vgSecretWars1=0x7f01009a;
        public static final int vgSecretWars2=0x7f01009b;
        public static final int vgVenom=0x7f01009c;
        public static final int vgVillains=0x7f01009d;
        public static final int vgWorldWarHulk=0x7f01009e;
        public static final int vgXMen=0x7f01009f;

        private array() {}
    }
    public static final class color {
        public static final int black=0x7f020000;
        public static final int white=0x7f020001;

        private color() {}
    }
    public static final class drawable {
        public static final int exp=0x7f030000;
        public static final int gotg=0x7f030001;
        public static final int ic_action_help=0x7f030002;
        public static final int ic_action_settings=0x7f030003;
        public static final int ic_civil_war=0x7f030004;
        public static final int ic_launcher=0x7f030005;
        public static final int ic_launcher_settings=0x7f030006;
        public static final int icon_letterm=0x7f030007;
        public static final int icon_stars=0x7f030008;
        public static final int shield_logo=0x7f030009;

        private drawable() {}
    }
    public static final class id {
        public static final int WelcomeProgress=0x7f040000;
        public static final int action_help=0x7f040001;
        public static final int action_quit=0x7f040002;
        public static final int action_settings=0x7f040003;
        public static final int border0=0x7f040004;
        public static final int border1=0x7f040005;
        public static final int border2=0x7f040006;
        public static final int border3=0x7f040007;
        public static final int border4=0x7f040008;
        public static final int btExpansion_prefs=0x7f040009;
        public static final int btExpansion_thanks=0x7f04000a;
        public static final int btHelpClose=0x7f04000b;
        public static final int btNext=0x7f04000c;
        public static final int btReshuffle=0x7f04000d;
        public static final int btRestart=0x7f04000e;
        public static final int btSavePrefs=0x7f04000f;
        public static final int buttonContainer=0x7f040010;
        public static final int chk3DCards=0x7f040011;
        public static final int chkAnni=0x7f040012;
        public static final int chkAntMan=0x7f040013;
        public static final int chkAsgard=0x7f040014;
        public static final int chkBaseDeck=0x7f040015;
        public static final int chkCap75=0x7f040016;
        public static final int chkChampions=0x7f040017;
        public static final int chkCivilWar=0x7f040018;
        public static final int chkCosmos=0x7f040019;
        public static final int chkDarkCityExp=0x7f04001a;
        public static final int chkDeadpool=0x7f04001b;
        public static final int chkDimensions=0x7f04001c;
        public static final int chkFFExp=0x7f04001d;
        public static final int chkFearItself=0x7f04001e;
        public static final int chkGotG=0x7f04001f;
        public static final int chkHomecoming=0x7f040020;
        public static final int chkKings=0x7f040021;
        public static final int chkMCUPhase1=0x7f040022;
        public static final int chkNewMutants=0x7f040023;
        public static final int chkNoir=0x7f040024;
        public static final int chkPTTRExp=0x7f040025;
        public static final int chkRevelations=0x7f040026;
        public static final int chkSHIELD=0x7f040027;
        public static final int chkSecretWars1=0x7f040028;
        public static final int chkSecretWars2=0x7f040029;
        public static final int chkVenom=0x7f04002a;
        public static final int chkVillains=0x7f04002b;
        public static final int chkWorldWarHulk=0x7f04002c;
        public static final int chkXMen=0x7f04002d;
        public static final int exp_details=0x7f04002e;
        public static final int exp_image=0x7f04002f;
        public static final int exp_title=0x7f040030;
        public static final int llWeights=0x7f040031;
        public static final int rbWakeLockNo=0x7f040032;
        public static final int rbWakeLockYes=0x7f040033;
        public static final int rgWakeLock=0x7f040034;
        public static final int rlButtonContainer=0x7f040035;
        public static final int rlPlaymatShield=0x7f040036;
        public static final int rlResultsContainer=0x7f040037;
        public static final int rlVillainsSelect=0x7f040038;
        public static final int sbClass=0x7f040039;
        public static final int sbTeam=0x7f04003a;
        public static final int spMasterminds=0x7f04003b;
        public static final int spPlayers=0x7f04003c;
        public static final int spPlaymat=0x7f04003d;
        public static final int spSchemes=0x7f04003e;
        public static final int spSelectMethod=0x7f04003f;
        public static final int spShieldHydra=0x7f040040;
        public static final int spVillains=0x7f040041;
        public static final int tvAppHelp=0x7f040042;
        public static final int tvBHead=0x7f040043;
        public static final int tvBasic=0x7f040044;
        public static final int tvClassHead=0x7f040045;
        public static final int tvDebug=0x7f040046;
        public static final int tvHDHead=0x7f040047;
        public static final int tvHeroDeck=0x7f040048;
        public static final int tvInfo=0x7f040049;
        public static final int tvMMHead=0x7f04004a;
        public static final int tvMastermind=0x7f04004b;
        public static final int tvMasterminds=0x7f04004c;
        public static final int tvMethodHead=0x7f04004d;
        public static final int tvOverride=0x7f04004e;
        public static final int tvPlayers=0x7f04004f;
        public static final int tvPlaymat=0x7f040050;
        public static final int tvPrefsDeckHeader=0x7f040051;
        public static final int tvProgress=0x7f040052;
        public static final int tvSHead=0x7f040053;
        public static final int tvScheme=0x7f040054;
        public static final int tvSchemes=0x7f040055;
        public static final int tvShieldHydra=0x7f040056;
        public static final int tvSplashText=0x7f040057;
        public static final int tvSplashTitle=0x7f040058;
        public static final int tvTeamHead=0x7f040059;
        public static final int tvVDHead=0x7f04005a;
        public static final int tvVillainDeck=0x7f04005b;
        public static final int tvVillains=0x7f04005c;
        public static final int tvWakeLockHead=0x7f04005d;

        private id() {}
    }
    public static final class layout {
        public static final int alert_gotg_layout=0x7f050000;
        public static final int help_layout=0x7f050001;
        public static final int main_layout=0x7f050002;
        public static final int prefs_layout=0x7f050003;
        public static final int results_layout=0x7f050004;
        public static final int spinner_dropdown_item=0x7f050005;
        public static final int spinner_item=0x7f050006;
        public static final int splash_layout=0x7f050007;

        private layout() {}
    }
    public static final class menu {
        public static final int prefs_menu=0x7f060000;

        private menu() {}
    }
    public static final class string {
        public static final int app_help=0x7f070000;
        public static final int app_name=0x7f070001;

        private string() {}
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int spinnerDropDownStyle=0x7f080002;

        private style() {}
    }
}
