/*
 * Pairs each of twenty-eight fixed kinds, KIND_0 to KIND_27, with an int code and answers, through
 * isAccepted, whether a candidate integer is a permitted value for that kind. isAccepted switches
 * on the stored code. Most kinds compare the candidate against a small set written inline, kinds 5
 * and 6 pass it to forNumber on two other classes, and kind 26 calls the private isKnownProvider.
 * isKnownProvider walks a cascade of nested switches that map ids to DataProvider constants. The
 * only per-instance state is the final code set in the constructor, so calls can come in any order
 * and always give the same answer for the same pair.
 */
package unnamed;

/**
 * An instance holds nothing but its code, and all of a kind's behaviour lives in the branch of
 * isAccepted that the code selects. The constructor is public and does not validate its argument,
 * so codes outside 0 to 27 can exist. isAccepted sends any such code, along with 27, to its
 * default branch, which admits 0, 1 and 2. No equality method is defined here, so two instances
 * with the same code are still distinct objects, although isAccepted treats them identically.
 */
public final class ProviderKind {
   /**
    * Kind with the largest set written inline in isAccepted: 37 values in several runs. They are 0
    * to 7, 9 to 12, 81 to 85, 129, 161, 163 to 169, 209, 211 to 213, 215, 216, 1297, 1298, 2705,
    * 20753 and 20769. The gaps are deliberate in the labels, so 8, 162, 210 and 214 are refused
    * even though the values around them pass.
    */
   public static final ProviderKind KIND_0;
   /**
    * Kind admitting only 0, 1 and 2. KIND_3, KIND_14, KIND_17 and KIND_21 admit the same three
    * values through separate cases. KIND_27, and any instance built with a code outside 0 to 27,
    * admits them through the default branch.
    */
   public static final ProviderKind KIND_1;
   /**
    * Kind admitting the five values 0 to 4. This range is shared with KIND_4, KIND_7 and KIND_22,
    * and 5 and every negative number are refused.
    */
   public static final ProviderKind KIND_2;
   /**
    * Admits 0, 1 and 2 through its own case, which is written the same way as the case for KIND_1.
    * Editing one of these cases leaves the other unchanged, so the two kinds can drift apart.
    */
   public static final ProviderKind KIND_3;
   /**
    * Admits 0 to 4 through a case separate from KIND_2's. The two ranges agree only because both
    * comparison chains list the same five values, so a candidate of 4 passes for both and 5 fails
    * for both.
    */
   public static final ProviderKind KIND_4;
   /**
    * Kind whose acceptance is decided outside this class. isAccepted passes the candidate to
    * ImmutableListFactory.forNumber and accepts whenever the result is not zero, so this kind's
    * accepted set follows that method and nothing written here.
    */
   public static final ProviderKind KIND_5;
   /**
    * Works like KIND_5 but consults ProviderRangeCheck.forNumber instead. A candidate passes
    * exactly when that call yields something other than zero, and this class adds no range check
    * of its own before the call.
    */
   public static final ProviderKind KIND_6;
   /**
    * Admits 0 to 4. For example, 4 passes only at the last of the five comparisons in its chain,
    * while 5 fails all of them and gives false.
    */
   public static final ProviderKind KIND_7;
   /**
    * One of the two narrowest kinds, together with KIND_19: only 0 and 1 pass. A candidate of 2 is
    * already refused, as is any negative number.
    */
   public static final ProviderKind KIND_8;
   /**
    * Admits the ten values 0 to 9, the widest unbroken run among the inline cases. A candidate of
    * 10 falls to that case's inner default and is refused.
    */
   public static final ProviderKind KIND_9;
   /**
    * Admits 0 to 3. KIND_13, KIND_15, KIND_16, KIND_18, KIND_20, KIND_23 and KIND_24 use the same
    * four-value range, each through its own case.
    */
   public static final ProviderKind KIND_10;
   /**
    * Kind whose accepted set does not start at zero: only 17, 18 and 21 to 28 pass. So 0, 19, 20
    * and 29 are all refused, and no other inline case in isAccepted refuses zero.
    */
   public static final ProviderKind KIND_11;
   /**
    * Admits the eight values 0 to 7, listed as grouped case labels that share one return. 8 is the
    * first positive number refused.
    */
   public static final ProviderKind KIND_12;
   /**
    * Admits 0 to 3 through a chain of four equality tests. A caller testing 4 gets false after all
    * four comparisons have failed.
    */
   public static final ProviderKind KIND_13;
   /**
    * Admits only 0, 1 and 2, the same set as KIND_1. Its case checks the candidate against each
    * value in turn and stops at the first match.
    */
   public static final ProviderKind KIND_14;
   /**
    * Admits 0 to 3, the same as KIND_13 and KIND_16. For instance, 3 passes and -1 fails.
    */
   public static final ProviderKind KIND_15;
   /**
    * Admits 0 to 3 through its own comparison chain, separate from the chains for KIND_15 and
    * KIND_18.
    */
   public static final ProviderKind KIND_16;
   /**
    * Admits only 0, 1 and 2, so 3 is already refused for this kind even though it passes for
    * KIND_18.
    */
   public static final ProviderKind KIND_17;
   /**
    * Admits 0 to 3; a candidate of 4 returns false.
    */
   public static final ProviderKind KIND_18;
   /**
    * Admits only 0 and 1, the same two values as KIND_8. Its case is written separately from
    * KIND_8's.
    */
   public static final ProviderKind KIND_19;
   /**
    * Admits 0 to 3, the four-value range shared with several other kinds.
    */
   public static final ProviderKind KIND_20;
   /**
    * Admits 0, 1 and 2. Its case is distinct from the default branch even though both accept the
    * same three values.
    */
   public static final ProviderKind KIND_21;
   /**
    * Admits 0 to 4, matching KIND_2, KIND_4 and KIND_7. For example, 2 passes at the third
    * comparison.
    */
   public static final ProviderKind KIND_22;
   /**
    * Admits 0 to 3; 4 and above are refused.
    */
   public static final ProviderKind KIND_23;
   /**
    * Admits 0 to 3 through a chain identical in shape to KIND_23's.
    */
   public static final ProviderKind KIND_24;
   /**
    * Admits 0 to 4 plus the single powers of two 8, 16, 32, 64 and 128. Each candidate is compared
    * for equality rather than tested bit by bit, so sums such as 5, 12 or 24 are refused.
    */
   public static final ProviderKind KIND_25;
   /**
    * Kind that checks the candidate against the provider-id table in isKnownProvider. It accepts
    * zero and every id listed there and refuses everything else, including all negative numbers
    * and unlisted gaps such as 4612.
    */
   public static final ProviderKind KIND_26;
   /**
    * Has no case of its own in isAccepted, so it reaches the default branch and admits 0, 1 and 2.
    * An instance built with any code outside 0 to 27 behaves the same way.
    */
   public static final ProviderKind KIND_27;
   /**
    * Code that selects the branch of isAccepted. The static constants use 0 to 27, and because the
    * field is final, an instance's accepted set is fixed once construction finishes. Codes 0 to 26
    * have dedicated cases; 27 and every other int fall to the default branch.
    */
   public final int value;

   /**
    * Stores the code without any check. So new ProviderKind(99) is legal and answers like KIND_27,
    * and new ProviderKind(26) answers exactly like KIND_26, because isAccepted reads nothing
    * except this field.
    */
   public ProviderKind(int value) {
      this.value = value;
   }

   // Returns whether the id maps to a known DataProvider constant.
   private final boolean isKnownProvider(int providerId) {
      // Looks up the id in a cascade of switch statements and reports only whether the lookup
      // produced a DataProvider constant. Zero is handled before any switch, and any id that no
      // switch lists leaves provider null. isAccepted calls this method only for code 26. The
      // constant found is not returned, so callers cannot tell which entry matched, only that one
      // did.
      DataProvider defaultProvider = DataProvider.PROVIDER_ANY;
      // Assigned on every path: by a matching case, by the innermost default that sets null, or by
      // the zero branch. This gives the final null test a definite value whatever the input.
      DataProvider provider;
      // Zero skips all the switches and goes to the else branch, which chooses PROVIDER_ANY, so
      // isKnownProvider(0) is true. Every nonzero id, positive or negative, is looked up in the
      // switch cascade below.
      if (!(providerId == 0) && !(providerId == 0)) {
         // First and largest switch. It holds the main run of four-digit ids, scattered five-digit
         // ids, and the seven- to nine-digit blocks. An id missing here is not yet rejected: the
         // default starts a cascade of smaller switches, each tried only when every earlier one
         // has missed.
         switch(providerId) {
         case 0:
            provider = DataProvider.PROVIDER_ANY;
            break;
         // Start of an unbroken run of consecutive ids from 4416 to 4611, each mapped to its own
         // constant. 4612 appears in no switch, so isKnownProvider(4612) is false. The run resumes
         // at 4613 in a nested switch further down.
         case 4416:
            provider = DataProvider.PROVIDER_CENTRAL_EUROPEAN_DATA_AGENCY;
            break;
         case 4417:
            provider = DataProvider.PROVIDER_ANASAT;
            break;
         case 4418:
            provider = DataProvider.PROVIDER_MINED_POSTCODES;
            break;
         case 4419:
            provider = DataProvider.PROVIDER_DMAPAS;
            break;
         case 4420:
            provider = DataProvider.PROVIDER_COMMON_LOCALE_DATA_REPOSITORY;
            break;
         case 4421:
            provider = DataProvider.PROVIDER_CH_SBB;
            break;
         case 4422:
            provider = DataProvider.PROVIDER_SKENERGY;
            break;
         case 4423:
            provider = DataProvider.PROVIDER_GBRMPA;
            break;
         case 4424:
            provider = DataProvider.PROVIDER_KOREA_POST;
            break;
         case 4425:
            provider = DataProvider.PROVIDER_CN_AUTONAVI;
            break;
         case 4426:
            provider = DataProvider.PROVIDER_MINED_POI;
            break;
         case 4427:
            provider = DataProvider.PROVIDER_ML_INFOMAP;
            break;
         case 4428:
            provider = DataProvider.PROVIDER_SNOOPER;
            break;
         case 4429:
            provider = DataProvider.PROVIDER_GEOSISTEMAS;
            break;
         case 4430:
            provider = DataProvider.PROVIDER_AFRIGIS;
            break;
         case 4431:
            provider = DataProvider.PROVIDER_TRANSNAVICOM;
            break;
         case 4432:
            provider = DataProvider.PROVIDER_EASYCONNECT;
            break;
         case 4433:
            provider = DataProvider.PROVIDER_LANTMATERIET;
            break;
         case 4434:
            provider = DataProvider.PROVIDER_LOGICA;
            break;
         case 4435:
            provider = DataProvider.PROVIDER_MAPKING;
            break;
         case 4436:
            provider = DataProvider.PROVIDER_DIANPING;
            break;
         case 4437:
            provider = DataProvider.PROVIDER_GEONAV;
            break;
         case 4438:
            provider = DataProvider.PROVIDER_HEIBONSHA;
            break;
         case 4439:
            provider = DataProvider.PROVIDER_DEUTSCHE_TELEKOM;
            break;
         case 4440:
            provider = DataProvider.PROVIDER_LINGUISTIC_DATA_CONSORTIUM;
            break;
         case 4441:
            provider = DataProvider.PROVIDER_ACXIOM;
            break;
         case 4442:
            provider = DataProvider.PROVIDER_DUN_AND_BRADSTREET;
            break;
         case 4443:
            provider = DataProvider.PROVIDER_FEDERAL_AVIATION_ADMINISTRATION;
            break;
         case 4444:
            provider = DataProvider.PROVIDER_INFOUSA;
            break;
         case 4445:
            provider = DataProvider.PROVIDER_THOMSON_LOCAL;
            break;
         case 4446:
            provider = DataProvider.PROVIDER_TELEFONICA_PUBLICIDAD_E_INFORMACION;
            break;
         case 4447:
            provider = DataProvider.PROVIDER_WIKIPEDIA;
            break;
         case 4448:
            provider = DataProvider.PROVIDER_INFOBEL;
            break;
         case 4449:
            provider = DataProvider.PROVIDER_MX_GOVERNMENT;
            break;
         case 4450:
            provider = DataProvider.PROVIDER_TELEGATE;
            break;
         case 4451:
            provider = DataProvider.PROVIDER_TELELISTAS;
            break;
         case 4452:
            provider = DataProvider.PROVIDER_MAPCITY;
            break;
         case 4453:
            provider = DataProvider.PROVIDER_EXPLAINER_DC;
            break;
         case 4454:
            provider = DataProvider.PROVIDER_DAIKEI;
            break;
         case 4455:
            provider = DataProvider.PROVIDER_NL_CHAMBER_OF_COMMERCE;
            break;
         case 4456:
            provider = DataProvider.PROVIDER_KOREA_INFO_SERVICE;
            break;
         case 4457:
            provider = DataProvider.PROVIDER_WIKITRAVEL;
            break;
         case 4458:
            provider = DataProvider.PROVIDER_FLICKR;
            break;
         case 4459:
            provider = DataProvider.PROVIDER_DIANCO;
            break;
         case 4460:
            provider = DataProvider.PROVIDER_VOLT_DELTA;
            break;
         case 4461:
            provider = DataProvider.PROVIDER_SG_GOVERNMENT;
            break;
         case 4462:
            provider = DataProvider.PROVIDER_MAPBAR;
            break;
         case 4463:
            provider = DataProvider.PROVIDER_LONGTU;
            break;
         case 4464:
            provider = DataProvider.PROVIDER_SA_GOVERNMENT;
            break;
         case 4465:
            provider = DataProvider.PROVIDER_PEAKLIST;
            break;
         case 4466:
            provider = DataProvider.PROVIDER_LOCAL_BUSINESS_CENTER;
            break;
         case 4467:
            provider = DataProvider.PROVIDER_LOCAL_FEED_XML;
            break;
         case 4468:
            provider = DataProvider.PROVIDER_WEB;
            break;
         case 4469:
            provider = DataProvider.PROVIDER_RAILS_TO_TRAILS;
            break;
         case 4470:
            provider = DataProvider.PROVIDER_INDIACOM;
            break;
         case 4471:
            provider = DataProvider.PROVIDER_INFOMEDIA;
            break;
         case 4472:
            provider = DataProvider.PROVIDER_PICASA;
            break;
         case 4473:
            provider = DataProvider.PROVIDER_AT_GOVERNMENT;
            break;
         case 4474:
            provider = DataProvider.PROVIDER_NO_GOVERNMENT;
            break;
         case 4475:
            provider = DataProvider.PROVIDER_CH_GOVERNMENT;
            break;
         case 4476:
            provider = DataProvider.PROVIDER_NAVIT;
            break;
         case 4477:
            provider = DataProvider.PROVIDER_GEOSEARCH;
            break;
         case 4478:
            provider = DataProvider.PROVIDER_DE_GOVERNMENT;
            break;
         case 4479:
            provider = DataProvider.PROVIDER_SCHOBER_GROUP;
            break;
         case 4480:
            provider = DataProvider.PROVIDER_MIREO;
            break;
         case 4481:
            provider = DataProvider.PROVIDER_PUBLIC_MUNICIPALITY;
            break;
         case 4482:
            provider = DataProvider.PROVIDER_MAPCUBE;
            break;
         case 4483:
            provider = DataProvider.PROVIDER_3D_REALITYMAPS;
            break;
         case 4484:
            provider = DataProvider.PROVIDER_DEUTSCHES_ZENTRUM_FUR_LUFT_UND_RAUMFAHRT;
            break;
         case 4485:
            provider = DataProvider.PROVIDER_3D_CITIES_SOCIEDADE_ANONIMA;
            break;
         case 4486:
            provider = DataProvider.PROVIDER_DISNEY;
            break;
         case 4487:
            provider = DataProvider.PROVIDER_CYBERCITY;
            break;
         case 4488:
            provider = DataProvider.PROVIDER_PRECISION_LIGHTWORKS_MODELWORKS;
            break;
         case 4489:
            provider = DataProvider.PROVIDER_VIRTUAL_HUNGARY_LIMITED;
            break;
         case 4490:
            provider = DataProvider.PROVIDER_VIRTUEL_CITY;
            break;
         case 4491:
            provider = DataProvider.PROVIDER_SCREAMPOINT_INTERNATIONAL;
            break;
         case 4492:
            provider = DataProvider.PROVIDER_AGENTSCHAP_VOOR_GEOGRAFISCHE_INFORMATIE_VLAANDEREN;
            break;
         case 4493:
            provider = DataProvider.PROVIDER_FR_GOVERNMENT;
            break;
         case 4494:
            provider = DataProvider.PROVIDER_DIADIEM;
            break;
         case 4495:
            provider = DataProvider.PROVIDER_THE_WEATHER_CHANNEL;
            break;
         case 4496:
            provider = DataProvider.PROVIDER_COWI;
            break;
         case 4497:
            provider = DataProvider.PROVIDER_FALKPLAN_ANDES;
            break;
         case 4498:
            provider = DataProvider.PROVIDER_NL_GOVERNMENT;
            break;
         case 4499:
            provider = DataProvider.PROVIDER_DIGITAL_MAP_PRODUCTS;
            break;
         case 4500:
            provider = DataProvider.PROVIDER_SILICE_DIGITAL;
            break;
         case 4501:
            provider = DataProvider.PROVIDER_TYDAC;
            break;
         case 4502:
            provider = DataProvider.PROVIDER_ALBRECHT_GOLF;
            break;
         case 4503:
            provider = DataProvider.PROVIDER_HEALTH_CH;
            break;
         case 4504:
            provider = DataProvider.PROVIDER_VISITDENMARK;
            break;
         case 4505:
            provider = DataProvider.PROVIDER_FLYHERE;
            break;
         case 4506:
            provider = DataProvider.PROVIDER_DIGITAL_DATA_SERVICES;
            break;
         case 4507:
            provider = DataProvider.PROVIDER_MECOMO;
            break;
         case 4508:
            provider = DataProvider.PROVIDER_ZA_GOVERNMENT;
            break;
         case 4509:
            provider = DataProvider.PROVIDER_SENSIS;
            break;
         case 4510:
            provider = DataProvider.PROVIDER_JJCONNECT;
            break;
         case 4511:
            provider = DataProvider.PROVIDER_OPPLYSNINGEN;
            break;
         case 4512:
            provider = DataProvider.PROVIDER_TELLUS;
            break;
         case 4513:
            provider = DataProvider.PROVIDER_IQONIA;
            break;
         case 4514:
            provider = DataProvider.PROVIDER_BE_GOVERNMENT;
            break;
         case 4515:
            provider = DataProvider.PROVIDER_YELLOWMAP_AG;
            break;
         case 4516:
            provider = DataProvider.PROVIDER_STIFTUNG_GESUNDHEIT;
            break;
         case 4517:
            provider = DataProvider.PROVIDER_GIATA;
            break;
         case 4518:
            provider = DataProvider.PROVIDER_SANPARKS;
            break;
         case 4519:
            provider = DataProvider.PROVIDER_CENTRE_DINFORMATIQUE_POUR_LA_REGION_BRUXELLOISE;
            break;
         case 4520:
            provider = DataProvider.PROVIDER_INFOPORTUGAL;
            break;
         case 4521:
            provider = DataProvider.PROVIDER_NEGOCIOS_DE_TELECOMUNICACOES_E_SISTEMAS_DE_INFORMACAO;
            break;
         case 4522:
            provider = DataProvider.PROVIDER_COLLINS_BARTHOLOMEW;
            break;
         case 4523:
            provider = DataProvider.PROVIDER_PROTECT_PLANET_OCEAN;
            break;
         case 4524:
            provider = DataProvider.PROVIDER_KARTTAKESKUS;
            break;
         case 4525:
            provider = DataProvider.PROVIDER_FI_GOVERNMENT;
            break;
         case 4526:
            provider = DataProvider.PROVIDER_GB_GOVERNMENT;
            break;
         case 4527:
            provider = DataProvider.PROVIDER_EPSILON;
            break;
         case 4528:
            provider = DataProvider.PROVIDER_PARTNER_FRONT_END;
            break;
         case 4529:
            provider = DataProvider.PROVIDER_CARTESIA;
            break;
         case 4530:
            provider = DataProvider.PROVIDER_SE_GOVERNMENT;
            break;
         case 4531:
            provider = DataProvider.PROVIDER_IE_GOVERNMENT;
            break;
         case 4532:
            provider = DataProvider.PROVIDER_LU_GOVERNMENT;
            break;
         case 4533:
            provider = DataProvider.PROVIDER_MAPFLOW;
            break;
         case 4534:
            provider = DataProvider.PROVIDER_TKARTOR;
            break;
         case 4535:
            provider = DataProvider.PROVIDER_JUMPSTART;
            break;
         case 4536:
            provider = DataProvider.PROVIDER_EPTISA;
            break;
         case 4537:
            provider = DataProvider.PROVIDER_MC_GOVERNMENT;
            break;
         case 4538:
            provider = DataProvider.PROVIDER_MONOLIT;
            break;
         case 4539:
            provider = DataProvider.PROVIDER_ENVIRONMENTAL_SYSTEMS_RESEARCH_INSTITUTE;
            break;
         case 4540:
            provider = DataProvider.PROVIDER_MODIS;
            break;
         case 4541:
            provider = DataProvider.PROVIDER_GEOX;
            break;
         case 4542:
            provider = DataProvider.PROVIDER_GEODIRECTORY;
            break;
         case 4543:
            provider = DataProvider.PROVIDER_GEOPLAN;
            break;
         case 4544:
            provider = DataProvider.PROVIDER_INFODIREKT;
            break;
         case 4545:
            provider = DataProvider.PROVIDER_GEOGLOBAL;
            break;
         case 4546:
            provider = DataProvider.PROVIDER_DEUTSCHE_POST;
            break;
         case 4547:
            provider = DataProvider.PROVIDER_TRACASA;
            break;
         case 4548:
            provider = DataProvider.PROVIDER_CORREOS;
            break;
         case 4549:
            provider = DataProvider.PROVIDER_ES_GOVERNMENT;
            break;
         case 4550:
            provider = DataProvider.PROVIDER_EDIMAP;
            break;
         case 4551:
            provider = DataProvider.PROVIDER_VERIZON;
            break;
         case 4552:
            provider = DataProvider.PROVIDER_NATIONAL_GEOGRAPHIC_MAPS;
            break;
         case 4553:
            provider = DataProvider.PROVIDER_PROMAPS;
            break;
         case 4554:
            provider = DataProvider.PROVIDER_CONSODATA;
            break;
         case 4555:
            provider = DataProvider.PROVIDER_DE_AGOSTINI;
            break;
         case 4556:
            provider = DataProvider.PROVIDER_FEDERPARCHI;
            break;
         case 4557:
            provider = DataProvider.PROVIDER_NAVIGO;
            break;
         case 4558:
            provider = DataProvider.PROVIDER_ITALIAMAPPE;
            break;
         case 4559:
            provider = DataProvider.PROVIDER_CZECOT;
            break;
         case 4560:
            provider = DataProvider.PROVIDER_NATURAL_EARTH;
            break;
         case 4561:
            provider = DataProvider.PROVIDER_REGIO;
            break;
         case 4562:
            provider = DataProvider.PROVIDER_SHIPWRECK_CENTRAL;
            break;
         case 4563:
            provider = DataProvider.PROVIDER_RUTGERS_STATE_UNIVERSITY;
            break;
         case 4564:
            provider = DataProvider.PROVIDER_TWINICE;
            break;
         case 4565:
            provider = DataProvider.PROVIDER_NORTHERN_IRELAND_TOURIST_BOARD;
            break;
         case 4566:
            provider = DataProvider.PROVIDER_INFOGROUP;
            break;
         case 4567:
            provider = DataProvider.PROVIDER_TNET;
            break;
         case 4568:
            provider = DataProvider.PROVIDER_CTT_CORREIOS_DE_PORTUGAL;
            break;
         case 4569:
            provider = DataProvider.PROVIDER_EUROPARC;
            break;
         case 4570:
            provider = DataProvider.PROVIDER_IUPPITER;
            break;
         case 4571:
            provider = DataProvider.PROVIDER_MICHAEL_BAUER_INTERNATIONAL;
            break;
         case 4572:
            provider = DataProvider.PROVIDER_LEPTON;
            break;
         case 4573:
            provider = DataProvider.PROVIDER_MAPPOINT;
            break;
         case 4574:
            provider = DataProvider.PROVIDER_GEODATA;
            break;
         case 4575:
            provider = DataProvider.PROVIDER_RU_GOVERNMENT;
            break;
         case 4576:
            provider = DataProvider.PROVIDER_BR_GOVERNMENT;
            break;
         case 4577:
            provider = DataProvider.PROVIDER_AZAVEA;
            break;
         case 4578:
            provider = DataProvider.PROVIDER_NORTHSTAR;
            break;
         case 4579:
            provider = DataProvider.PROVIDER_COMMEDI;
            break;
         case 4580:
            provider = DataProvider.PROVIDER_NEXUS_GEOGRAFICS;
            break;
         case 4581:
            provider = DataProvider.PROVIDER_INFOERA;
            break;
         case 4582:
            provider = DataProvider.PROVIDER_AD_GOVERNMENT;
            break;
         case 4583:
            provider = DataProvider.PROVIDER_MAXXIMA;
            break;
         case 4584:
            provider = DataProvider.PROVIDER_SI_GOVERNMENT;
            break;
         case 4585:
            provider = DataProvider.PROVIDER_TRANSPORT_HI_TECH_CONSULTANTS;
            break;
         case 4586:
            provider = DataProvider.PROVIDER_L1_TECHNOLOGIES;
            break;
         case 4587:
            provider = DataProvider.PROVIDER_TELEMEDIA;
            break;
         case 4588:
            provider = DataProvider.PROVIDER_CDCOM_PROGOROD;
            break;
         case 4589:
            provider = DataProvider.PROVIDER_MIT_CITYGUIDE;
            break;
         case 4590:
            provider = DataProvider.PROVIDER_SUNCART;
            break;
         case 4591:
            provider = DataProvider.PROVIDER_MICROMAPPER;
            break;
         case 4592:
            provider = DataProvider.PROVIDER_RICHI;
            break;
         case 4593:
            provider = DataProvider.PROVIDER_FORUM44;
            break;
         case 4594:
            provider = DataProvider.PROVIDER_SEAT;
            break;
         case 4595:
            provider = DataProvider.PROVIDER_VALASSIS;
            break;
         case 4596:
            provider = DataProvider.PROVIDER_NAVICOM;
            break;
         case 4597:
            provider = DataProvider.PROVIDER_COLTRACK;
            break;
         case 4598:
            provider = DataProvider.PROVIDER_PSMA_AUSTRALIA;
            break;
         case 4599:
            provider = DataProvider.PROVIDER_PT_DUTA_ASTAKONA_GIRINDA;
            break;
         case 4600:
            provider = DataProvider.PROVIDER_CA_GOVERNMENT;
            break;
         case 4601:
            provider = DataProvider.PROVIDER_TOCTOC;
            break;
         case 4602:
            provider = DataProvider.PROVIDER_RMSI;
            break;
         case 4603:
            provider = DataProvider.PROVIDER_TRUE_TECHNOLOGY;
            break;
         case 4604:
            provider = DataProvider.PROVIDER_INCREMENT_P_CORPORATION;
            break;
         case 4605:
            provider = DataProvider.PROVIDER_GOJAVAS;
            break;
         case 4606:
            provider = DataProvider.PROVIDER_GEOINFORMATION_GROUP;
            break;
         case 4607:
            provider = DataProvider.PROVIDER_CYBERSOFT;
            break;
         case 4608:
            provider = DataProvider.PROVIDER_TSENTR_EFFEKTIVNYKH_TEKHNOLOGIY;
            break;
         case 4609:
            provider = DataProvider.PROVIDER_EE_GOVERNMENT;
            break;
         case 4610:
            provider = DataProvider.PROVIDER_GASBUDDY;
            break;
         case 4611:
            provider = DataProvider.PROVIDER_DK_GOVERNMENT;
            break;
         // The five-digit ids in this first switch are sparse, for example 71105, 71377 and 71425.
         // They interleave numerically with runs held in the nested switches, such as 71185 to
         // 71186. An id between them, like 71106, matches nothing anywhere and gives false.
         case 71105:
            provider = DataProvider.PROVIDER_INFOUSA_NIXIE;
            break;
         case 71377:
            provider = DataProvider.PROVIDER_SG_LAND_TRANSPORT_AUTHORITY;
            break;
         case 71425:
            provider = DataProvider.PROVIDER_SA_SAUDI_POST;
            break;
         case 72129:
            provider = DataProvider.PROVIDER_ZA_RURAL_DEVELOPMENT_LAND_REFORM;
            break;
         case 72481:
            provider = DataProvider.PROVIDER_SE_TRAFIKVERKET;
            break;
         case 72482:
            provider = DataProvider.PROVIDER_SE_NATURVARDSVERKET;
            break;
         case 72497:
            provider = DataProvider.PROVIDER_IE_ORDNANCE_SURVEY_IRELAND;
            break;
         case 72513:
            provider = DataProvider.PROVIDER_LU_P_AND_T_LUXEMBOURG;
            break;
         case 72514:
            provider = DataProvider.PROVIDER_LU_ADMINISTRATION_DU_CADASTRE_ET_DE_LA_TOPOGRAPHIE;
            break;
         case 72515:
            provider = DataProvider.PROVIDER_LU_NATIONAL_TOURIST_OFFICE;
            break;
         case 72593:
            provider = DataProvider.PROVIDER_MC_PRINCIPAUTE_DE_MONACO;
            break;
         case 72785:
            provider = DataProvider.PROVIDER_ES_CENTRO_NACIONAL_DE_INFORMACION_GEOGRAFICA;
            break;
         case 73201:
            provider = DataProvider.PROVIDER_RU_FNS_KLADR;
            break;
         case 73217:
            provider = DataProvider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DO_MEIO_AMBIENTE_E_DOS_RECURSOS_NATURAIS_RENOVAVEIS;
            break;
         case 73218:
            provider = DataProvider.PROVIDER_BR_MINISTERIO_DO_MEIO_AMBIENTE;
            break;
         case 73219:
            provider = DataProvider.PROVIDER_BR_AGENCIA_NACIONAL_DE_AGUAS;
            break;
         case 73220:
            provider = DataProvider.PROVIDER_BR_INSTITUTO_BRASILEIRO_DE_GEOGRAFIA_E_ESTATISTICA;
            break;
         case 73221:
            provider = DataProvider.PROVIDER_BR_FUNDACAO_NACIONAL_DO_INDIO;
            break;
         case 73222:
            provider = DataProvider.PROVIDER_BR_DEPARTAMENTO_NACIONAL_DE_INFRAESTRUTURA_DE_TRANSPORTES;
            break;
         case 73313:
            provider = DataProvider.PROVIDER_AD_AREA_DE_CARTOGRAFIA;
            break;
         case 73345:
            provider = DataProvider.PROVIDER_SI_AGENCY_FOR_ENVIRONMENT;
            break;
         case 73601:
            provider = DataProvider.PROVIDER_STATISTICS_CANADA;
            break;
         case 73745:
            provider = DataProvider.PROVIDER_EE_MAA_AMET;
            break;
         case 73777:
            provider = DataProvider.PROVIDER_DK_GEODATASTYRELSEN;
            break;
         case 73905:
            provider = DataProvider.PROVIDER_TW_MINISTRY_OF_THE_INTERIOR_SURVEYING_AND_MAPPING_CENTER;
            break;
         // Isolated ids such as 74049, 74545 and 75297 each stand alone. Their neighbours, for
         // example 74050, appear in no switch and count as unknown.
         case 74049:
            provider = DataProvider.PROVIDER_ISTITUTO_GEOGRAFICO_MILITARE;
            break;
         case 74353:
            provider = DataProvider.PROVIDER_KR_MOLIT;
            break;
         case 74354:
            provider = DataProvider.PROVIDER_KR_MINISTRY_OF_THE_INTERIOR_AND_SAFETY;
            break;
         case 74545:
            provider = DataProvider.PROVIDER_JP_MINISTRY_OF_THE_ENVIRONMENT;
            break;
         case 74897:
            provider = DataProvider.PROVIDER_NZ_LINZ;
            break;
         case 74898:
            provider = DataProvider.PROVIDER_NZ_DOC;
            break;
         case 75297:
            provider = DataProvider.PROVIDER_SURVEY_OF_INDIA;
            break;
         // Five consecutive ids, 75530 to 75534, form a short run. 75529 and 75535 are absent from
         // every switch.
         case 75530:
            provider = DataProvider.PROVIDER_ZEST;
            break;
         case 75531:
            provider = DataProvider.PROVIDER_EZVOLT;
            break;
         case 75532:
            provider = DataProvider.PROVIDER_JOLT;
            break;
         case 75533:
            provider = DataProvider.PROVIDER_CHARGESMITH;
            break;
         case 75534:
            provider = DataProvider.PROVIDER_PLUGO;
            break;
         // Seven-digit ids begin here. 1120225 stands alone, then 1120241 to 1120254 run
         // consecutively, so 1120226 to 1120240 are all unknown.
         case 1120225:
            provider = DataProvider.PROVIDER_GOOGLE_GT_BASEMAP_UPLOAD;
            break;
         case 1120241:
            provider = DataProvider.PROVIDER_GOOGLE_ADSDB;
            break;
         case 1120242:
            provider = DataProvider.PROVIDER_GOOGLE_MACHINE_TRANSLITERATION;
            break;
         case 1120243:
            provider = DataProvider.PROVIDER_GOOGLE_TRAVELSEARCH;
            break;
         case 1120244:
            provider = DataProvider.PROVIDER_GOOGLE_PANORAMIO;
            break;
         case 1120245:
            provider = DataProvider.PROVIDER_GOOGLE_YOUTUBE;
            break;
         case 1120246:
            provider = DataProvider.PROVIDER_GOOGLE_OLD;
            break;
         case 1120247:
            provider = DataProvider.PROVIDER_GOOGLE_STREETVIEW;
            break;
         case 1120248:
            provider = DataProvider.PROVIDER_GOOGLE_ZIPIT;
            break;
         case 1120249:
            provider = DataProvider.PROVIDER_GOOGLE_OYSTER_CONNECT_ROUTES;
            break;
         case 1120250:
            provider = DataProvider.PROVIDER_GOOGLE_GOLDEN;
            break;
         case 1120251:
            provider = DataProvider.PROVIDER_GOOGLE_INNERSPACE;
            break;
         case 1120252:
            provider = DataProvider.PROVIDER_GOOGLE_MAPSEARCH;
            break;
         case 1120253:
            provider = DataProvider.PROVIDER_GOOGLE_CATEGORIES_TEAM;
            break;
         case 1120254:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDSENSUS;
            break;
         // 1123121 and 1123122 are adjacent and 1123137 stands alone. Ids in between, such as
         // 1123130, reach the innermost default and return false.
         case 1123121:
            provider = DataProvider.PROVIDER_US_GNIS;
            break;
         case 1123122:
            provider = DataProvider.PROVIDER_US_LANDSAT;
            break;
         case 1123137:
            provider = DataProvider.PROVIDER_US_NGA_GNS;
            break;
         // The run 1147153 to 1147165 is followed by isolated ids and short runs up to 1147380.
         // Gaps such as 1147166 to 1147168 have no case, so membership must be checked entry by
         // entry rather than inferred from a range.
         case 1147153:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_WEBSTER_TEXAS;
            break;
         case 1147154:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_AMHERST_MASSACHUSETTS;
            break;
         case 1147155:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_BLOOMINGTON_INDIANA;
            break;
         case 1147156:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_PASADENA_CALIFORNIA;
            break;
         case 1147157:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_CHULA_VISTA_CALIFORNIA;
            break;
         case 1147158:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_TEMPE_ARIZONA;
            break;
         case 1147159:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_COLUMBUS_OHIO;
            break;
         case 1147160:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_PORTAGE_MICHIGAN;
            break;
         case 1147161:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_GEORGETOWN_KENTUCKY;
            break;
         case 1147162:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_GREENVILLE_SOUTH_CAROLINA;
            break;
         case 1147163:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_NASHVILLE_TENNESSEE;
            break;
         case 1147164:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_WASHINGTON_DISTRICT_OF_COLUMBIA;
            break;
         case 1147165:
            provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY_BOULDER_COLORADO;
            break;
         case 1147169:
            provider = DataProvider.PROVIDER_NZ_PUBLIC_MUNICIPALITY_ENVIRONMENT_BAY;
            break;
         case 1147185:
            provider = DataProvider.PROVIDER_PL_PUBLIC_MUNICIPALITY_BIELSKO_BIALA;
            break;
         case 1147201:
            provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_FRANKFURT;
            break;
         case 1147202:
            provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_HAMBURG;
            break;
         case 1147203:
            provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY_KARLSRUHE;
            break;
         case 1147217:
            provider = DataProvider.PROVIDER_PT_PUBLIC_MUNICIPALITY_SANTA_CRUZ;
            break;
         case 1147233:
            provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY_KLAGENFURT;
            break;
         case 1147234:
            provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY_LINZ;
            break;
         case 1147249:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_AZKOITIA;
            break;
         case 1147250:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_BEASAIN;
            break;
         case 1147251:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_GIRONA;
            break;
         case 1147252:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_SAN_SEBASTIAN;
            break;
         case 1147253:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_CATALUNYA;
            break;
         case 1147254:
            provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY_HONDARRIBIA;
            break;
         case 1147265:
            provider = DataProvider.PROVIDER_AU_PUBLIC_MUNICIPALITY_LAUNCESTON_TASMANIA;
            break;
         case 1147281:
            provider = DataProvider.PROVIDER_IS_PUBLIC_MUNICIPALITY_REYKJAVIK;
            break;
         case 1147297:
            provider = DataProvider.PROVIDER_NL_PUBLIC_MUNICIPALITY_AMELSTEVEEN;
            break;
         case 1147313:
            provider = DataProvider.PROVIDER_BE_PUBLIC_MUNICIPALITY_ANTWERPEN;
            break;
         case 1147329:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_FREDERICTON_NEW_BRUNSWICK;
            break;
         case 1147330:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_KAMLOOPS_BRITISH_COLUMBIA;
            break;
         case 1147331:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_NANAIMO_BRITISH_COLUMBIA;
            break;
         case 1147332:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_BANFF_ALBERTA;
            break;
         case 1147333:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_CALGARY_ALBERTA;
            break;
         case 1147334:
            provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY_TORONTO_ONTARIO;
            break;
         case 1147345:
            provider = DataProvider.PROVIDER_SE_PUBLIC_MUNICIPALITY_UMEA;
            break;
         case 1147361:
            provider = DataProvider.PROVIDER_UA_PUBLIC_MUNICIPALITY_KHARKIV;
            break;
         case 1147377:
            provider = DataProvider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY;
            break;
         case 1147378:
            provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY;
            break;
         case 1147379:
            provider = DataProvider.PROVIDER_SG_PUBLIC_MUNICIPALITY;
            break;
         case 1147380:
            provider = DataProvider.PROVIDER_BR_PUBLIC_MUNICIPALITY;
            break;
         // Eight-digit ids: 17923953 alone, then 17924081 to 17924094 consecutively, then
         // 18358033, 18358049, 18358050 and 18358081. Anything else in that span is unknown.
         case 17923953:
            provider = DataProvider.PROVIDER_GOOGLE_STREETVIEW_BIZVIEW;
            break;
         case 17924081:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ALGORITHMIC_IDENTITY;
            break;
         case 17924082:
            provider = DataProvider.PROVIDER_GOOGLE_FREEBASE;
            break;
         case 17924083:
            provider = DataProvider.PROVIDER_GOOGLE_HOTELADS;
            break;
         case 17924084:
            provider = DataProvider.PROVIDER_GOOGLE_AUTHORITY_PAGES;
            break;
         case 17924085:
            provider = DataProvider.PROVIDER_GOOGLE_PLACES_API;
            break;
         case 17924086:
            provider = DataProvider.PROVIDER_GOOGLE_NAMEHEATMAP;
            break;
         case 17924087:
            provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER;
            break;
         case 17924088:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_CLUSTERING_OPERATOR_OVERRIDE;
            break;
         case 17924089:
            provider = DataProvider.PROVIDER_GOOGLE_SERVED_ON_MAPMAKER;
            break;
         case 17924090:
            provider = DataProvider.PROVIDER_GOOGLE_GT_LOCAL;
            break;
         case 17924091:
            provider = DataProvider.PROVIDER_GOOGLE_LOGS_RANKING_SIGNALS;
            break;
         case 17924092:
            provider = DataProvider.PROVIDER_GOOGLE_ENTITY_NAVBOOST;
            break;
         case 17924093:
            provider = DataProvider.PROVIDER_GOOGLE_RELATED_PLACES;
            break;
         case 17924094:
            provider = DataProvider.PROVIDER_GOOGLE_KNOWN_FOR_TERMS;
            break;
         case 18358033:
            provider = DataProvider.PROVIDER_OTHER_PUBLIC_MUNICIPALITY_AQUA_CALIENTE_CAHUILLA_INDIANS;
            break;
         case 18358049:
            provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY_PONT_AUDEMER;
            break;
         case 18358050:
            provider = DataProvider.PROVIDER_FR_PUBLIC_MUNICIPALITY_BORDEAUX;
            break;
         case 18358081:
            provider = DataProvider.PROVIDER_BR_PUBLIC_MUNICIPALITY_RIO_DE_JANEIRO;
            break;
         // Start of the nine-digit block. It runs without a break from 286732289 to 286732378, so,
         // for example, 286732300 and 286732378 both map to constants and return true.
         case 286732289:
            provider = DataProvider.PROVIDER_GOOGLE_GT_FUSION;
            break;
         case 286732290:
            provider = DataProvider.PROVIDER_GOOGLE_ZAGAT_CMS;
            break;
         case 286732291:
            provider = DataProvider.PROVIDER_GOOGLE_PLACE_NAVBOOST;
            break;
         case 286732292:
            provider = DataProvider.PROVIDER_GOOGLE_FOOTPRINT;
            break;
         case 286732293:
            provider = DataProvider.PROVIDER_GOOGLE_PRODUCT_TERMS;
            break;
         case 286732294:
            provider = DataProvider.PROVIDER_GOOGLE_POINTCARDS;
            break;
         case 286732295:
            provider = DataProvider.PROVIDER_GOOGLE_BUSINESS_CHAINS;
            break;
         case 286732296:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SUMMARIZATION;
            break;
         case 286732297:
            provider = DataProvider.PROVIDER_GOOGLE_PRONUNCIATIONS;
            break;
         case 286732298:
            provider = DataProvider.PROVIDER_GOOGLE_DUMPLING;
            break;
         case 286732299:
            provider = DataProvider.PROVIDER_GOOGLE_DISTILLERY;
            break;
         case 286732300:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ATTRIBUTE_SUMMARIZATION;
            break;
         case 286732301:
            provider = DataProvider.PROVIDER_GOOGLE_RELATION_MINER;
            break;
         case 286732302:
            provider = DataProvider.PROVIDER_GOOGLE_MAPSPAM;
            break;
         case 286732303:
            provider = DataProvider.PROVIDER_GOOGLE_ROSE;
            break;
         case 286732304:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_RATINGS;
            break;
         case 286732305:
            provider = DataProvider.PROVIDER_GOOGLE_WIPEOUT;
            break;
         case 286732306:
            provider = DataProvider.PROVIDER_GOOGLE_KNOWLEDGE_GRAPH;
            break;
         case 286732307:
            provider = DataProvider.PROVIDER_GOOGLE_BEEGEES;
            break;
         case 286732308:
            provider = DataProvider.PROVIDER_GOOGLE_REVIEW_SUMMARIZATION;
            break;
         case 286732309:
            provider = DataProvider.PROVIDER_GOOGLE_OFFLINE_NON_CORE_ATTRIBUTE_SUMMARIZATION;
            break;
         case 286732310:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_WORLDMAPS;
            break;
         case 286732311:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_MODERATION;
            break;
         case 286732312:
            provider = DataProvider.PROVIDER_GOOGLE_OYSTER_AUTO_EDITS;
            break;
         case 286732313:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_ALCHEMY;
            break;
         case 286732314:
            provider = DataProvider.PROVIDER_GOOGLE_KEROUAC;
            break;
         case 286732315:
            provider = DataProvider.PROVIDER_GOOGLE_MOBRANK;
            break;
         case 286732316:
            provider = DataProvider.PROVIDER_GOOGLE_RAPTURE;
            break;
         case 286732317:
            provider = DataProvider.PROVIDER_GOOGLE_CULTURAL_INSTITUTE;
            break;
         case 286732318:
            provider = DataProvider.PROVIDER_GOOGLE_GEOCODES_FROM_LOCAL_FEEDS;
            break;
         case 286732319:
            provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_FROM_CRAWLED_CHAINS;
            break;
         case 286732320:
            provider = DataProvider.PROVIDER_GOOGLE_TACTILE_MAPS;
            break;
         case 286732321:
            provider = DataProvider.PROVIDER_GOOGLE_MAPS_FOR_MOBILE;
            break;
         case 286732322:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_REALTIME;
            break;
         case 286732323:
            provider = DataProvider.PROVIDER_GOOGLE_PROMINENT_PLACES;
            break;
         case 286732324:
            provider = DataProvider.PROVIDER_GOOGLE_PLACE_ACTIONS;
            break;
         case 286732325:
            provider = DataProvider.PROVIDER_GOOGLE_GT_AUTO_EDITS;
            break;
         case 286732326:
            provider = DataProvider.PROVIDER_GOOGLE_WAZE;
            break;
         case 286732327:
            provider = DataProvider.PROVIDER_GOOGLE_ONTHEGO;
            break;
         case 286732328:
            provider = DataProvider.PROVIDER_GOOGLE_GT_IMPORT;
            break;
         case 286732329:
            provider = DataProvider.PROVIDER_GOOGLE_STRUCTURED_DATA;
            break;
         case 286732330:
            provider = DataProvider.PROVIDER_GOOGLE_HELICOPTER;
            break;
         case 286732331:
            provider = DataProvider.PROVIDER_GOOGLE_ROLLBACK;
            break;
         case 286732332:
            provider = DataProvider.PROVIDER_GOOGLE_RIGHTS_REPAIR;
            break;
         case 286732333:
            provider = DataProvider.PROVIDER_GOOGLE_PERFUME;
            break;
         case 286732334:
            provider = DataProvider.PROVIDER_GOOGLE_MAPS_TRANSLATION;
            break;
         case 286732335:
            provider = DataProvider.PROVIDER_GOOGLE_CALL_ME_MAYBE;
            break;
         case 286732336:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_UNIVERSAL;
            break;
         case 286732337:
            provider = DataProvider.PROVIDER_GOOGLE_CROUPIER;
            break;
         case 286732338:
            provider = DataProvider.PROVIDER_GOOGLE_SKYSMART;
            break;
         case 286732339:
            provider = DataProvider.PROVIDER_GOOGLE_RIDDLER;
            break;
         case 286732340:
            provider = DataProvider.PROVIDER_GOOGLE_ROADCLOSURES;
            break;
         case 286732341:
            provider = DataProvider.PROVIDER_GOOGLE_SPORE;
            break;
         case 286732342:
            provider = DataProvider.PROVIDER_GOOGLE_LOCALIZATION;
            break;
         case 286732343:
            provider = DataProvider.PROVIDER_GOOGLE_CATTERMS;
            break;
         case 286732344:
            provider = DataProvider.PROVIDER_GOOGLE_GT_FIELD_OPS;
            break;
         case 286732345:
            provider = DataProvider.PROVIDER_GOOGLE_MATCHMAKER;
            break;
         case 286732346:
            provider = DataProvider.PROVIDER_GOOGLE_ARBITRATION;
            break;
         case 286732347:
            provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER_OPS;
            break;
         case 286732348:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_INVENTORY_ADS;
            break;
         case 286732349:
            provider = DataProvider.PROVIDER_GOOGLE_GT_DRAFTY;
            break;
         case 286732350:
            provider = DataProvider.PROVIDER_GOOGLE_HOTELADS_OPS;
            break;
         case 286732351:
            provider = DataProvider.PROVIDER_GOOGLE_MARKERS;
            break;
         case 286732352:
            provider = DataProvider.PROVIDER_GOOGLE_STATE_MACHINE;
            break;
         case 286732353:
            provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_INFERENCE;
            break;
         case 286732354:
            provider = DataProvider.PROVIDER_GOOGLE_BIKESHARE;
            break;
         case 286732355:
            provider = DataProvider.PROVIDER_GOOGLE_GHOSTWRITER;
            break;
         case 286732356:
            provider = DataProvider.PROVIDER_GOOGLE_EDIT_PLATFORM;
            break;
         case 286732357:
            provider = DataProvider.PROVIDER_GOOGLE_BLUE_GINGER;
            break;
         case 286732358:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_TIGER;
            break;
         case 286732359:
            provider = DataProvider.PROVIDER_GOOGLE_HYADES;
            break;
         case 286732360:
            provider = DataProvider.PROVIDER_GOOGLE_WEBQUARRY;
            break;
         case 286732361:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_MADDEN;
            break;
         case 286732362:
            provider = DataProvider.PROVIDER_GOOGLE_ANDROID_PAY;
            break;
         case 286732363:
            provider = DataProvider.PROVIDER_GOOGLE_OPENING_HOURS_TEAM;
            break;
         case 286732364:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_DISCOVERY;
            break;
         case 286732365:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_HEALTH;
            break;
         case 286732366:
            provider = DataProvider.PROVIDER_GOOGLE_UGC_MAPS;
            break;
         case 286732367:
            provider = DataProvider.PROVIDER_GOOGLE_FIBER;
            break;
         case 286732368:
            provider = DataProvider.PROVIDER_GOOGLE_REVGEO;
            break;
         case 286732369:
            provider = DataProvider.PROVIDER_GOOGLE_HOTELADS_PARTNER_FRONT_END;
            break;
         case 286732370:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_UGC_TASKS;
            break;
         case 286732371:
            provider = DataProvider.PROVIDER_GOOGLE_GEOCODING;
            break;
         case 286732372:
            provider = DataProvider.PROVIDER_GOOGLE_SPYGLASS;
            break;
         case 286732373:
            provider = DataProvider.PROVIDER_GOOGLE_PLUS_CODES_AS_ADDRESSES;
            break;
         case 286732374:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_CHANGES;
            break;
         case 286732375:
            provider = DataProvider.PROVIDER_GOOGLE_HUME;
            break;
         case 286732376:
            provider = DataProvider.PROVIDER_GOOGLE_MEGAMIND;
            break;
         case 286732377:
            provider = DataProvider.PROVIDER_GOOGLE_GT_ROADSYNTH;
            break;
         case 286732378:
            provider = DataProvider.PROVIDER_GOOGLE_FIREBOLT;
            break;
         // Restart after a gap: 286732379 to 286732383 have no case. A lookup of 286732380
         // therefore passes every label of this switch and of all the nested switches and ends
         // with provider null.
         case 286732384:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_OFFERINGS;
            break;
         case 286732385:
            provider = DataProvider.PROVIDER_GOOGLE_UGC_SERVICES;
            break;
         case 286732386:
            provider = DataProvider.PROVIDER_GOOGLE_GEOALIGN;
            break;
         case 286732387:
            provider = DataProvider.PROVIDER_GOOGLE_GT_COMPOUNDS;
            break;
         case 286732388:
            provider = DataProvider.PROVIDER_GOOGLE_FOOD_ORDERING;
            break;
         case 286732389:
            provider = DataProvider.PROVIDER_GOOGLE_HOTEL_KNOWLEDGE_OPS;
            break;
         // 286732390 has no case, so the short run 286732384 to 286732389 breaks for a single id
         // before the next run resumes here and continues unbroken to 286732473.
         case 286732391:
            provider = DataProvider.PROVIDER_GOOGLE_URAW;
            break;
         case 286732392:
            provider = DataProvider.PROVIDER_GOOGLE_FLYEYE;
            break;
         case 286732393:
            provider = DataProvider.PROVIDER_GOOGLE_YOUKE;
            break;
         case 286732394:
            provider = DataProvider.PROVIDER_GOOGLE_GT_ZEPHYR;
            break;
         case 286732395:
            provider = DataProvider.PROVIDER_GOOGLE_USER_SAFETY;
            break;
         case 286732396:
            provider = DataProvider.PROVIDER_GOOGLE_ADDRESS_MAKER;
            break;
         case 286732397:
            provider = DataProvider.PROVIDER_GOOGLE_UGC_PHOTOS;
            break;
         case 286732398:
            provider = DataProvider.PROVIDER_GOOGLE_GT_WINDCHIME;
            break;
         case 286732399:
            provider = DataProvider.PROVIDER_GOOGLE_SNAG_FIXER;
            break;
         case 286732400:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_DEALS;
            break;
         case 286732401:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_PLACE_TOPICS;
            break;
         case 286732402:
            provider = DataProvider.PROVIDER_GOOGLE_PROPERTY_INSIGHTS;
            break;
         case 286732403:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_CONSUMER_MERCHANT_EXPERIMENTS;
            break;
         case 286732404:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_PORTKEY;
            break;
         case 286732405:
            provider = DataProvider.PROVIDER_GOOGLE_ROAD_MAPPER;
            break;
         case 286732406:
            provider = DataProvider.PROVIDER_GOOGLE_LOCATION_PLATFORM;
            break;
         case 286732407:
            provider = DataProvider.PROVIDER_GOOGLE_POSTTRIP;
            break;
         case 286732408:
            provider = DataProvider.PROVIDER_GOOGLE_TRAVEL_DESTINATION;
            break;
         case 286732409:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_DATA_UPLOAD;
            break;
         case 286732410:
            provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER_CLEANUP;
            break;
         case 286732411:
            provider = DataProvider.PROVIDER_GOOGLE_USER;
            break;
         case 286732412:
            provider = DataProvider.PROVIDER_GOOGLE_STATION;
            break;
         case 286732413:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_FOOD;
            break;
         case 286732414:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_AR;
            break;
         case 286732415:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_TEMPORAL;
            break;
         case 286732416:
            provider = DataProvider.PROVIDER_GOOGLE_SERVICES_MARKETPLACE;
            break;
         case 286732417:
            provider = DataProvider.PROVIDER_GOOGLE_IMT_CLEANUP;
            break;
         case 286732418:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_FOOD_MENU;
            break;
         case 286732419:
            provider = DataProvider.PROVIDER_GOOGLE_CARENAV;
            break;
         case 286732420:
            provider = DataProvider.PROVIDER_GOOGLE_DRIVING_FEEDS;
            break;
         case 286732421:
            provider = DataProvider.PROVIDER_GOOGLE_DRIVING_UGC;
            break;
         case 286732422:
            provider = DataProvider.PROVIDER_GOOGLE_POLAR;
            break;
         case 286732423:
            provider = DataProvider.PROVIDER_GOOGLE_TRIWILD;
            break;
         case 286732424:
            provider = DataProvider.PROVIDER_GOOGLE_CROWD_COMPUTE_OPS;
            break;
         case 286732425:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_WEB;
            break;
         case 286732426:
            provider = DataProvider.PROVIDER_GOOGLE_POI_ALIGNMENT;
            break;
         case 286732427:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_HULK;
            break;
         case 286732428:
            provider = DataProvider.PROVIDER_GOOGLE_SERVICES_INTERACTIONS;
            break;
         case 286732429:
            provider = DataProvider.PROVIDER_GOOGLE_ROADS_UGC_EDITOR;
            break;
         case 286732430:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_NG_INFERENCE;
            break;
         case 286732431:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_DRIVING_VIZ;
            break;
         case 286732432:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_TASKING;
            break;
         case 286732433:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_DATACOMPUTE;
            break;
         case 286732434:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_TASKADS;
            break;
         case 286732435:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_TASKMATE;
            break;
         case 286732436:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_FURBALL;
            break;
         case 286732437:
            provider = DataProvider.PROVIDER_GOOGLE_CROWDTASK_ADAP;
            break;
         case 286732438:
            provider = DataProvider.PROVIDER_GOOGLE_GPAY;
            break;
         case 286732439:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_UGC_TRUSTED_USERS;
            break;
         case 286732440:
            provider = DataProvider.PROVIDER_GOOGLE_THIRD_PARTY_DATA_PRODUCTION;
            break;
         case 286732441:
            provider = DataProvider.PROVIDER_GOOGLE_GEOTRACKER;
            break;
         case 286732442:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_LANDMARK_INFERENCE;
            break;
         case 286732443:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_CLOSED_LOOP;
            break;
         case 286732444:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_MERCHANT_POSTS;
            break;
         case 286732445:
            provider = DataProvider.PROVIDER_GOOGLE_CORE_DATA_RIGHTS;
            break;
         case 286732446:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_USER_REVIEWS;
            break;
         case 286732447:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_CONTENT_FIXER;
            break;
         case 286732448:
            provider = DataProvider.PROVIDER_GOOGLE_POLYGON_REFINEMENT;
            break;
         case 286732449:
            provider = DataProvider.PROVIDER_GOOGLE_HANASU;
            break;
         case 286732450:
            provider = DataProvider.PROVIDER_GOOGLE_FULLRIGHTS_GEO_DATA_UPLOAD;
            break;
         case 286732451:
            provider = DataProvider.PROVIDER_GOOGLE_FULLRIGHTS_3P_OUTREACH_UPLOAD;
            break;
         case 286732452:
            provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTION_3P_OUTREACH_UPLOAD;
            break;
         case 286732453:
            provider = DataProvider.PROVIDER_GOOGLE_SA_FROM_FOOD_MENUS;
            break;
         case 286732454:
            provider = DataProvider.PROVIDER_GOOGLE_GT_CONSISTENCY_EDITS;
            break;
         case 286732455:
            provider = DataProvider.PROVIDER_GOOGLE_SA_QUALITY;
            break;
         case 286732456:
            provider = DataProvider.PROVIDER_GOOGLE_GDCE_CLEANUP;
            break;
         case 286732457:
            provider = DataProvider.PROVIDER_GOOGLE_UGC_QUALITY_CHAINS;
            break;
         case 286732458:
            provider = DataProvider.PROVIDER_GOOGLE_ATTRIBUTES_DISCOVERY;
            break;
         case 286732459:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_LDE;
            break;
         case 286732460:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_SIGNAL_TRACKING;
            break;
         case 286732461:
            provider = DataProvider.PROVIDER_GOOGLE_UGC_AGGREGATION;
            break;
         case 286732462:
            provider = DataProvider.PROVIDER_GOOGLE_3D_BASEMAP;
            break;
         case 286732463:
            provider = DataProvider.PROVIDER_GOOGLE_MAPFACTS_PRIVACY;
            break;
         case 286732464:
            provider = DataProvider.PROVIDER_GOOGLE_GT_ALF;
            break;
         case 286732465:
            provider = DataProvider.PROVIDER_GOOGLE_GT_OPERATOR_PROVENANCE;
            break;
         case 286732466:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS;
            break;
         case 286732467:
            provider = DataProvider.PROVIDER_GOOGLE_GT_LANE_AUTOMATION;
            break;
         case 286732468:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_NG_LOCAL;
            break;
         case 286732469:
            provider = DataProvider.PROVIDER_GOOGLE_MAPFACTS_CLEANUP;
            break;
         case 286732470:
            provider = DataProvider.PROVIDER_GOOGLE_THIRD_PARTY_UGC;
            break;
         case 286732471:
            provider = DataProvider.PROVIDER_GOOGLE_GEO_ISSUE_ADMIN;
            break;
         case 286732472:
            provider = DataProvider.PROVIDER_GOOGLE_VACATION_RENTAL_PARTNERS;
            break;
         case 286732473:
            provider = DataProvider.PROVIDER_GOOGLE_FEED_PROCESSOR_ROAD_INCIDENTS;
            break;
         // After 286732473 the next listed id is 286732480, so the six ids between are unknown.
         // This last short run ends at 286732484.
         case 286732480:
            provider = DataProvider.PROVIDER_GOOGLE_DYNAMIC_BASEMAP;
            break;
         case 286732481:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SERVICES_ADS_EMEA;
            break;
         case 286732482:
            provider = DataProvider.PROVIDER_GOOGLE_RWJ_INDIA_FOOD;
            break;
         case 286732483:
            provider = DataProvider.PROVIDER_GOOGLE_GTDS;
            break;
         case 286732484:
            provider = DataProvider.PROVIDER_GOOGLE_SCALABLE_JOURNEYS;
            break;
         // A separate nine-digit block starts here: 286785393 to 286785395, then 286785441 alone,
         // then 286785521 to 286785535. 286785536 and higher, and every gap inside the block,
         // return false.
         case 286785393:
            provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_MOBILE;
            break;
         case 286785394:
            provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_PANCAKE;
            break;
         case 286785395:
            provider = DataProvider.PROVIDER_GOOGLE_MAPMAKER_V2;
            break;
         case 286785441:
            provider = DataProvider.PROVIDER_GOOGLE_GT_LOCAL_WITH_RIGHTS;
            break;
         case 286785521:
            provider = DataProvider.PROVIDER_GOOGLE_SYNTHETIC_AREAS;
            break;
         case 286785522:
            provider = DataProvider.PROVIDER_GOOGLE_AUTHORITY_PAGE_PHOTOS;
            break;
         case 286785523:
            provider = DataProvider.PROVIDER_GOOGLE_CROSS_STREETS;
            break;
         case 286785524:
            provider = DataProvider.PROVIDER_GOOGLE_CORRIDORS;
            break;
         case 286785525:
            provider = DataProvider.PROVIDER_GOOGLE_BICYCLE_RENTAL;
            break;
         case 286785526:
            provider = DataProvider.PROVIDER_GOOGLE_CONCRETE_URLS;
            break;
         case 286785527:
            provider = DataProvider.PROVIDER_GOOGLE_LEANBACK;
            break;
         case 286785528:
            provider = DataProvider.PROVIDER_GOOGLE_LOCKED_LISTINGS;
            break;
         case 286785529:
            provider = DataProvider.PROVIDER_GOOGLE_MONITORING;
            break;
         case 286785530:
            provider = DataProvider.PROVIDER_GOOGLE_SPROUT;
            break;
         case 286785531:
            provider = DataProvider.PROVIDER_GOOGLE_LOCAL_SEARCH_QUALITY;
            break;
         case 286785532:
            provider = DataProvider.PROVIDER_GOOGLE_GOBY;
            break;
         case 286785533:
            provider = DataProvider.PROVIDER_GOOGLE_PROBLEM_REPORT;
            break;
         case 286785534:
            provider = DataProvider.PROVIDER_GOOGLE_CANDID;
            break;
         case 286785535:
            provider = DataProvider.PROVIDER_GOOGLE_BIZBUILDER;
            break;
         // The default of the first switch does not reject. It opens another switch on the same
         // id, and each later switch sits in the default of the one before. The nesting only
         // orders the tests: no id is listed in two switches, so the answer does not depend on
         // which switch holds an id.
         default:
            // Holds 71585 and 71586. Any other id continues inward to the next switch.
            switch(providerId) {
            case 71585:
               provider = DataProvider.PROVIDER_NO_NORSK_EIENDOMSINFORMASJON;
               break;
            case 71586:
               provider = DataProvider.PROVIDER_NO_POSTEN_NORGE_AS;
               break;
            default:
               // Three consecutive ids, 71601 to 71603; 71604 moves on to the next switch.
               switch(providerId) {
               case 71601:
                  provider = DataProvider.PROVIDER_CH_SWISS_POST;
                  break;
               case 71602:
                  provider = DataProvider.PROVIDER_CH_SWISSTOPO;
                  break;
               case 71603:
                  provider = DataProvider.PROVIDER_CH_SWISS_NATIONAL_PARK;
                  break;
               default:
                  // Holds 71649 and 71650 only.
                  switch(providerId) {
                  case 71649:
                     provider = DataProvider.PROVIDER_BUNDESAMT_KARTOGRAPHIE_UND_GEODASIE;
                     break;
                  case 71650:
                     provider = DataProvider.PROVIDER_BUNDESNETZAGENTUR;
                     break;
                  default:
                     // Fourteen consecutive ids, 71697 to 71710, each a separate case. 71711
                     // misses and moves to the next switch, where it also finds no label.
                     switch(providerId) {
                     case 71697:
                        provider = DataProvider.PROVIDER_US_PUBLIC_MUNICIPALITY;
                        break;
                     case 71698:
                        provider = DataProvider.PROVIDER_NZ_PUBLIC_MUNICIPALITY;
                        break;
                     case 71699:
                        provider = DataProvider.PROVIDER_PL_PUBLIC_MUNICIPALITY;
                        break;
                     case 71700:
                        provider = DataProvider.PROVIDER_DE_PUBLIC_MUNICIPALITY;
                        break;
                     case 71701:
                        provider = DataProvider.PROVIDER_PT_PUBLIC_MUNICIPALITY;
                        break;
                     case 71702:
                        provider = DataProvider.PROVIDER_AT_PUBLIC_MUNICIPALITY;
                        break;
                     case 71703:
                        provider = DataProvider.PROVIDER_ES_PUBLIC_MUNICIPALITY;
                        break;
                     case 71704:
                        provider = DataProvider.PROVIDER_AU_PUBLIC_MUNICIPALITY;
                        break;
                     case 71705:
                        provider = DataProvider.PROVIDER_IS_PUBLIC_MUNICIPALITY;
                        break;
                     case 71706:
                        provider = DataProvider.PROVIDER_NL_PUBLIC_MUNICIPALITY;
                        break;
                     case 71707:
                        provider = DataProvider.PROVIDER_BE_PUBLIC_MUNICIPALITY;
                        break;
                     case 71708:
                        provider = DataProvider.PROVIDER_CA_PUBLIC_MUNICIPALITY;
                        break;
                     case 71709:
                        provider = DataProvider.PROVIDER_SE_PUBLIC_MUNICIPALITY;
                        break;
                     case 71710:
                        provider = DataProvider.PROVIDER_UA_PUBLIC_MUNICIPALITY;
                        break;
                     default:
                        // Holds 71889 and 71890.
                        switch(providerId) {
                        case 71889:
                           provider = DataProvider.PROVIDER_FR_INSTITUT_GEOGRAPHIQUE_NATIONAL;
                           break;
                        case 71890:
                           provider = DataProvider.PROVIDER_FR_CADASTRE;
                           break;
                        default:
                           // Holds 71969 and 71970.
                           switch(providerId) {
                           case 71969:
                              provider = DataProvider.PROVIDER_NL_KADASTER;
                              break;
                           case 71970:
                              provider = DataProvider.PROVIDER_NL_BOARD_OF_TOURISM_AND_CONVENTIONS;
                              break;
                           default:
                              // Holds 72225 and 72226. These numbers lie between ids in the first
                              // switch, such as 72129 and 72481, which is why the cascade cannot
                              // stop at the first switch.
                              switch(providerId) {
                              case 72225:
                                 provider = DataProvider.PROVIDER_BE_NATIONAAL_GEOGRAFISCH_INSTITUUT;
                                 break;
                              case 72226:
                                 provider = DataProvider.PROVIDER_BE_BRUSSELS_MOBILITY;
                                 break;
                              default:
                                 // Three consecutive ids, 72401 to 72403.
                                 switch(providerId) {
                                 case 72401:
                                    provider = DataProvider.PROVIDER_FI_NATIONAL_ROAD_ADMINISTRATION;
                                    break;
                                 case 72402:
                                    provider = DataProvider.PROVIDER_FI_NATIONAL_LAND_SURVEY;
                                    break;
                                 case 72403:
                                    provider = DataProvider.PROVIDER_FI_STATISTICS_FINLAND;
                                    break;
                                 default:
                                    // Four consecutive ids, 72417 to 72420.
                                    switch(providerId) {
                                    case 72417:
                                       provider = DataProvider.PROVIDER_GB_ORDNANCE_SURVEY;
                                       break;
                                    case 72418:
                                       provider = DataProvider.PROVIDER_NATURAL_ENGLAND;
                                       break;
                                    case 72419:
                                       provider = DataProvider.PROVIDER_WELSH_GOVERNMENT;
                                       break;
                                    case 72420:
                                       provider = DataProvider.PROVIDER_GB_OFFICE_FOR_NATIONAL_STATISTICS;
                                       break;
                                    default:
                                       // The lowest nonzero ids, 4369 to 4379. 4369 maps to
                                       // PROVIDER_UNKNOWN, but that constant is not null, so
                                       // isKnownProvider(4369) still returns true. Only an id with
                                       // no case at all returns false.
                                       switch(providerId) {
                                       case 4369:
                                          provider = DataProvider.PROVIDER_UNKNOWN;
                                          break;
                                       case 4370:
                                          provider = DataProvider.PROVIDER_NAVTEQ;
                                          break;
                                       case 4371:
                                          provider = DataProvider.PROVIDER_TELE_ATLAS;
                                          break;
                                       case 4372:
                                          provider = DataProvider.PROVIDER_TELCONTAR;
                                          break;
                                       case 4373:
                                          provider = DataProvider.PROVIDER_EUROPA;
                                          break;
                                       case 4374:
                                          provider = DataProvider.PROVIDER_ROYAL_MAIL;
                                          break;
                                       case 4375:
                                          provider = DataProvider.PROVIDER_GOOGLE;
                                          break;
                                       case 4376:
                                          provider = DataProvider.PROVIDER_AUTOMOTIVE_NAVIGATION_DATA;
                                          break;
                                       case 4377:
                                          provider = DataProvider.PROVIDER_MAPDATA_SCIENCES;
                                          break;
                                       case 4378:
                                          provider = DataProvider.PROVIDER_MAPONICS;
                                          break;
                                       case 4379:
                                          provider = DataProvider.PROVIDER_SKI_RESORTS;
                                          break;
                                       default:
                                          // Holds 4384 to 4393. The ids 4380 to 4383 lie between
                                          // this switch and the previous one, match no case, and
                                          // return false.
                                          switch(providerId) {
                                          case 4384:
                                             provider = DataProvider.PROVIDER_ZENRIN;
                                             break;
                                          case 4385:
                                             provider = DataProvider.PROVIDER_SANBORN;
                                             break;
                                          case 4386:
                                             provider = DataProvider.PROVIDER_URBAN_MAPPING;
                                             break;
                                          case 4387:
                                             provider = DataProvider.PROVIDER_US_GOVERNMENT;
                                             break;
                                          case 4388:
                                             provider = DataProvider.PROVIDER_DMTI_SPATIAL;
                                             break;
                                          case 4389:
                                             provider = DataProvider.PROVIDER_INTERNATIONAL_HYDROGRAPHIC_ORGANIZATION;
                                             break;
                                          case 4390:
                                             provider = DataProvider.PROVIDER_MAPLINK;
                                             break;
                                          case 4391:
                                             provider = DataProvider.PROVIDER_KINGWAY;
                                             break;
                                          case 4392:
                                             provider = DataProvider.PROVIDER_GEOCENTRE;
                                             break;
                                          case 4393:
                                             provider = DataProvider.PROVIDER_CN_NATIONAL_FOUNDAMENTAL_GIS;
                                             break;
                                          default:
                                             // Holds 4400 to 4411. 4394 to 4399 are unlisted, and
                                             // so are 4412 to 4415, which end just before the
                                             // first switch's run at 4416.
                                             switch(providerId) {
                                             case 4400:
                                                provider = DataProvider.PROVIDER_CN_MAPABC;
                                                break;
                                             case 4401:
                                                provider = DataProvider.PROVIDER_SMITHSONIAN_INSTITUTE;
                                                break;
                                             case 4402:
                                                provider = DataProvider.PROVIDER_TRACKS_FOR_AFRICA;
                                                break;
                                             case 4403:
                                                provider = DataProvider.PROVIDER_PPWK;
                                                break;
                                             case 4404:
                                                provider = DataProvider.PROVIDER_LEADDOG;
                                                break;
                                             case 4405:
                                                provider = DataProvider.PROVIDER_CENTRE_DONNEES_ASTRONOMIQUES_STRASBOURG;
                                                break;
                                             case 4406:
                                                provider = DataProvider.PROVIDER_GISRAEL;
                                                break;
                                             case 4407:
                                                provider = DataProvider.PROVIDER_BASARSOFT;
                                                break;
                                             case 4408:
                                                provider = DataProvider.PROVIDER_MAPINFO;
                                                break;
                                             case 4409:
                                                provider = DataProvider.PROVIDER_MAPIT;
                                                break;
                                             case 4410:
                                                provider = DataProvider.PROVIDER_GEOBASE;
                                                break;
                                             case 4411:
                                                provider = DataProvider.PROVIDER_ORION;
                                                break;
                                             default:
                                                // Holds 4613 to 4727, which continues the first
                                                // switch's run from 4416 to 4611 with only 4612 left
                                                // out. So isKnownProvider(4700) is true, while 4728
                                                // matches none of the four-digit cases.
                                                switch(providerId) {
                                                case 4613:
                                                   provider = DataProvider.PROVIDER_MURCIA_REGION_GOVERNMENT;
                                                   break;
                                                case 4614:
                                                   provider = DataProvider.PROVIDER_CORREIOS;
                                                   break;
                                                case 4615:
                                                   provider = DataProvider.PROVIDER_WEST_WORLD_MEDIA;
                                                   break;
                                                case 4616:
                                                   provider = DataProvider.PROVIDER_INTERNATIONAL_MAPPING_ASSOCIATION;
                                                   break;
                                                case 4617:
                                                   provider = DataProvider.PROVIDER_MEDICARE;
                                                   break;
                                                case 4618:
                                                   provider = DataProvider.PROVIDER_POLARIS;
                                                   break;
                                                case 4619:
                                                   provider = DataProvider.PROVIDER_TW_GOVERNMENT;
                                                   break;
                                                case 4620:
                                                   provider = DataProvider.PROVIDER_NORDECA;
                                                   break;
                                                case 4621:
                                                   provider = DataProvider.PROVIDER_AFRIMAPPING;
                                                   break;
                                                case 4622:
                                                   provider = DataProvider.PROVIDER_OVERDRIVE;
                                                   break;
                                                case 4623:
                                                   provider = DataProvider.PROVIDER_PROVIDER_NETWORK_DIRECTORIES;
                                                   break;
                                                case 4624:
                                                   provider = DataProvider.PROVIDER_BR_MINISTERIO_DA_SAUDE;
                                                   break;
                                                case 4625:
                                                   provider = DataProvider.PROVIDER_DIGITAL_EGYPT;
                                                   break;
                                                case 4626:
                                                   provider = DataProvider.PROVIDER_INRIX;
                                                   break;
                                                case 4627:
                                                   provider = DataProvider.PROVIDER_ARPINDO;
                                                   break;
                                                case 4628:
                                                   provider = DataProvider.PROVIDER_IT_GOVERNMENT;
                                                   break;
                                                case 4629:
                                                   provider = DataProvider.PROVIDER_EAST_END_GROUP;
                                                   break;
                                                case 4630:
                                                   provider = DataProvider.PROVIDER_INGEOLAN;
                                                   break;
                                                case 4631:
                                                   provider = DataProvider.PROVIDER_SEMACONNECT;
                                                   break;
                                                case 4632:
                                                   provider = DataProvider.PROVIDER_BLINK;
                                                   break;
                                                case 4633:
                                                   provider = DataProvider.PROVIDER_EVGO;
                                                   break;
                                                case 4634:
                                                   provider = DataProvider.PROVIDER_CHARGEPOINT;
                                                   break;
                                                case 4635:
                                                   provider = DataProvider.PROVIDER_TPL_TRAKKER;
                                                   break;
                                                case 4636:
                                                   provider = DataProvider.PROVIDER_OI;
                                                   break;
                                                case 4637:
                                                   provider = DataProvider.PROVIDER_MAPARADAR;
                                                   break;
                                                case 4638:
                                                   provider = DataProvider.PROVIDER_SINGAPORE_POST;
                                                   break;
                                                case 4639:
                                                   provider = DataProvider.PROVIDER_CHARGEMASTER;
                                                   break;
                                                case 4640:
                                                   provider = DataProvider.PROVIDER_TESLA;
                                                   break;
                                                case 4641:
                                                   provider = DataProvider.PROVIDER_VISICOM;
                                                   break;
                                                case 4642:
                                                   provider = DataProvider.PROVIDER_GEOLYSIS;
                                                   break;
                                                case 4643:
                                                   provider = DataProvider.PROVIDER_ZEPHEIRA;
                                                   break;
                                                case 4644:
                                                   provider = DataProvider.PROVIDER_HUBJECT;
                                                   break;
                                                case 4645:
                                                   provider = DataProvider.PROVIDER_PODPOINT;
                                                   break;
                                                case 4646:
                                                   provider = DataProvider.PROVIDER_CHARGEFOX;
                                                   break;
                                                case 4647:
                                                   provider = DataProvider.PROVIDER_KR_GOVERNMENT;
                                                   break;
                                                case 4648:
                                                   provider = DataProvider.PROVIDER_CRITCHLOW;
                                                   break;
                                                case 4649:
                                                   provider = DataProvider.PROVIDER_EIFRIG;
                                                   break;
                                                case 4650:
                                                   provider = DataProvider.PROVIDER_GIREVE;
                                                   break;
                                                case 4651:
                                                   provider = DataProvider.PROVIDER_CN_NAVINFO;
                                                   break;
                                                case 4652:
                                                   provider = DataProvider.PROVIDER_JAPAN_CHARGE_NETWORK;
                                                   break;
                                                case 4653:
                                                   provider = DataProvider.PROVIDER_NOBIL;
                                                   break;
                                                case 4654:
                                                   provider = DataProvider.PROVIDER_INDIA_BANKS;
                                                   break;
                                                case 4655:
                                                   provider = DataProvider.PROVIDER_INDONESIA_ELECTION_KPU;
                                                   break;
                                                case 4656:
                                                   provider = DataProvider.PROVIDER_CAREERS360;
                                                   break;
                                                case 4657:
                                                   provider = DataProvider.PROVIDER_SOURCE_LONDON;
                                                   break;
                                                case 4658:
                                                   provider = DataProvider.PROVIDER_EVBOX;
                                                   break;
                                                case 4659:
                                                   provider = DataProvider.PROVIDER_JP_GOVERNMENT;
                                                   break;
                                                case 4660:
                                                   provider = DataProvider.PROVIDER_YUMYUM;
                                                   break;
                                                case 4661:
                                                   provider = DataProvider.PROVIDER_HWW_AUSTRALIA;
                                                   break;
                                                case 4662:
                                                   provider = DataProvider.PROVIDER_CINERGY;
                                                   break;
                                                case 4663:
                                                   provider = DataProvider.PROVIDER_MTIME;
                                                   break;
                                                case 4664:
                                                   provider = DataProvider.PROVIDER_KULTUNAUT;
                                                   break;
                                                case 4665:
                                                   provider = DataProvider.PROVIDER_BLITZ;
                                                   break;
                                                case 4666:
                                                   provider = DataProvider.PROVIDER_PIA;
                                                   break;
                                                case 4667:
                                                   provider = DataProvider.PROVIDER_INTERPARK;
                                                   break;
                                                case 4668:
                                                   provider = DataProvider.PROVIDER_CINEMA_ONLINE;
                                                   break;
                                                case 4669:
                                                   provider = DataProvider.PROVIDER_BELBIOS;
                                                   break;
                                                case 4670:
                                                   provider = DataProvider.PROVIDER_MOVIESEER;
                                                   break;
                                                case 4671:
                                                   provider = DataProvider.PROVIDER_SODAMEDYA;
                                                   break;
                                                case 4672:
                                                   provider = DataProvider.PROVIDER_ATMOVIES;
                                                   break;
                                                case 4673:
                                                   provider = DataProvider.PROVIDER_HOTELBEDS;
                                                   break;
                                                case 4674:
                                                   provider = DataProvider.PROVIDER_VERICRED;
                                                   break;
                                                case 4675:
                                                   provider = DataProvider.PROVIDER_CIRRANTIC;
                                                   break;
                                                case 4676:
                                                   provider = DataProvider.PROVIDER_GOGO_LABS;
                                                   break;
                                                case 4677:
                                                   provider = DataProvider.PROVIDER_ELECTRIFY_AMERICA;
                                                   break;
                                                case 4678:
                                                   provider = DataProvider.PROVIDER_CMS_MPPUF;
                                                   break;
                                                case 4679:
                                                   provider = DataProvider.PROVIDER_DIGIROAD;
                                                   break;
                                                case 4680:
                                                   provider = DataProvider.PROVIDER_KONTEX_GEOMATICS;
                                                   break;
                                                case 4681:
                                                   provider = DataProvider.PROVIDER_NZ_GOVERNMENT;
                                                   break;
                                                case 4682:
                                                   provider = DataProvider.PROVIDER_FASTNED;
                                                   break;
                                                case 4683:
                                                   provider = DataProvider.PROVIDER_DESTINY_CS;
                                                   break;
                                                case 4684:
                                                   provider = DataProvider.PROVIDER_IONITY;
                                                   break;
                                                case 4685:
                                                   provider = DataProvider.PROVIDER_EV_CONNECT;
                                                   break;
                                                case 4686:
                                                   provider = DataProvider.PROVIDER_PANPAGES;
                                                   break;
                                                case 4687:
                                                   provider = DataProvider.PROVIDER_ETECNIC;
                                                   break;
                                                case 4688:
                                                   provider = DataProvider.PROVIDER_VOLTA;
                                                   break;
                                                case 4689:
                                                   provider = DataProvider.PROVIDER_NISSAN_MEXICO;
                                                   break;
                                                case 4690:
                                                   provider = DataProvider.PROVIDER_BMW_GROUP_LATIN_AMERICA;
                                                   break;
                                                case 4691:
                                                   provider = DataProvider.PROVIDER_FEDERAL_ELECTRICITY_COMMISSION_MEXICO;
                                                   break;
                                                case 4692:
                                                   provider = DataProvider.PROVIDER_VOLVO_CARS_BRASIL;
                                                   break;
                                                case 4693:
                                                   provider = DataProvider.PROVIDER_CHARGE_AND_PARKING;
                                                   break;
                                                case 4694:
                                                   provider = DataProvider.PROVIDER_DEDUCE_TECHNOLOGIES;
                                                   break;
                                                case 4695:
                                                   provider = DataProvider.PROVIDER_SK_TELECOM;
                                                   break;
                                                case 4696:
                                                   provider = DataProvider.PROVIDER_ECO_MOVEMENT;
                                                   break;
                                                case 4697:
                                                   provider = DataProvider.PROVIDER_GOOGLE_GMS;
                                                   break;
                                                case 4698:
                                                   provider = DataProvider.PROVIDER_EASYWAY;
                                                   break;
                                                case 4699:
                                                   provider = DataProvider.PROVIDER_PHYSICIAN_COMPARE;
                                                   break;
                                                case 4700:
                                                   provider = DataProvider.PROVIDER_HOSPITAL_COMPARE;
                                                   break;
                                                case 4701:
                                                   provider = DataProvider.PROVIDER_ENDOLLA_BARCELONA;
                                                   break;
                                                case 4702:
                                                   provider = DataProvider.PROVIDER_BE_CHARGE;
                                                   break;
                                                case 4703:
                                                   provider = DataProvider.PROVIDER_ONE_NETWORK;
                                                   break;
                                                case 4704:
                                                   provider = DataProvider.PROVIDER_CARENAV_DUPLEX;
                                                   break;
                                                case 4705:
                                                   provider = DataProvider.PROVIDER_CARENAV_POI;
                                                   break;
                                                case 4706:
                                                   provider = DataProvider.PROVIDER_IN_GOVERNMENT;
                                                   break;
                                                case 4707:
                                                   provider = DataProvider.PROVIDER_E_ON;
                                                   break;
                                                case 4708:
                                                   provider = DataProvider.PROVIDER_ELECTRIFY_CANADA;
                                                   break;
                                                case 4709:
                                                   provider = DataProvider.PROVIDER_GRIDCARS;
                                                   break;
                                                case 4710:
                                                   provider = DataProvider.PROVIDER_DRIVECO;
                                                   break;
                                                case 4711:
                                                   provider = DataProvider.PROVIDER_GREEN_ACTION_STUDIOS;
                                                   break;
                                                case 4712:
                                                   provider = DataProvider.PROVIDER_GREEN_ACTION_STUDIO;
                                                   break;
                                                case 4713:
                                                   provider = DataProvider.PROVIDER_EVINY;
                                                   break;
                                                case 4714:
                                                   provider = DataProvider.PROVIDER_MASTERCARD;
                                                   break;
                                                case 4715:
                                                   provider = DataProvider.PROVIDER_VATTENFALL;
                                                   break;
                                                case 4716:
                                                   provider = DataProvider.PROVIDER_VIETGIS;
                                                   break;
                                                case 4717:
                                                   provider = DataProvider.PROVIDER_UNITE;
                                                   break;
                                                case 4718:
                                                   provider = DataProvider.PROVIDER_NEOGY;
                                                   break;
                                                case 4719:
                                                   provider = DataProvider.PROVIDER_AMPUP;
                                                   break;
                                                case 4720:
                                                   provider = DataProvider.PROVIDER_LOOP;
                                                   break;
                                                case 4721:
                                                   provider = DataProvider.PROVIDER_ELECTRIC_ERA;
                                                   break;
                                                case 4722:
                                                   provider = DataProvider.PROVIDER_FLO;
                                                   break;
                                                case 4723:
                                                   provider = DataProvider.PROVIDER_DIGITAL_CHARGING_SOLUTIONS;
                                                   break;
                                                case 4724:
                                                   provider = DataProvider.PROVIDER_ELECTRIC_PE;
                                                   break;
                                                case 4725:
                                                   provider = DataProvider.PROVIDER_PLUGSURFING;
                                                   break;
                                                case 4726:
                                                   provider = DataProvider.PROVIDER_ATHER;
                                                   break;
                                                case 4727:
                                                   provider = DataProvider.PROVIDER_KAZAM;
                                                   break;
                                                default:
                                                   // Holds the five consecutive ids 69937 to 69941.
                                                   switch(providerId) {
                                                   case 69937:
                                                      provider = DataProvider.PROVIDER_TELE_ATLAS_MULTINET;
                                                      break;
                                                   case 69938:
                                                      provider = DataProvider.PROVIDER_TELE_ATLAS_CODEPOINT;
                                                      break;
                                                   case 69939:
                                                      provider = DataProvider.PROVIDER_TELE_ATLAS_GEOPOST;
                                                      break;
                                                   case 69940:
                                                      provider = DataProvider.PROVIDER_TELE_ATLAS_DATAGEO;
                                                      break;
                                                   case 69941:
                                                      provider = DataProvider.PROVIDER_TELE_ATLAS_ADDRESS_POINTS;
                                                      break;
                                                   default:
                                                      // Holds 70001 to 70014; 70000 and 70015 are unknown.
                                                      switch(providerId) {
                                                      case 70001:
                                                         provider = DataProvider.PROVIDER_GOOGLE_HAND_EDIT;
                                                         break;
                                                      case 70002:
                                                         provider = DataProvider.PROVIDER_GOOGLE_BORDERS;
                                                         break;
                                                      case 70003:
                                                         provider = DataProvider.PROVIDER_GOOGLE_SUBRANGE;
                                                         break;
                                                      case 70004:
                                                         provider = DataProvider.PROVIDER_GOOGLE_LOCALSEARCH;
                                                         break;
                                                      case 70005:
                                                         provider = DataProvider.PROVIDER_GOOGLE_TRANSIT;
                                                         break;
                                                      case 70006:
                                                         provider = DataProvider.PROVIDER_GOOGLE_GEOWIKI;
                                                         break;
                                                      case 70007:
                                                         provider = DataProvider.PROVIDER_GOOGLE_CHINA_LOCAL_TEAM;
                                                         break;
                                                      case 70008:
                                                         provider = DataProvider.PROVIDER_GOOGLE_SYNTHESIZED;
                                                         break;
                                                      case 70009:
                                                         provider = DataProvider.PROVIDER_GOOGLE_INTERNAL_TEST;
                                                         break;
                                                      case 70010:
                                                         provider = DataProvider.PROVIDER_GOOGLE_DISPUTED_AREAS;
                                                         break;
                                                      case 70011:
                                                         provider = DataProvider.PROVIDER_GOOGLE_3DWAREHOUSE;
                                                         break;
                                                      case 70012:
                                                         provider = DataProvider.PROVIDER_GOOGLE_GROUNDS_BUILDER;
                                                         break;
                                                      case 70013:
                                                         provider = DataProvider.PROVIDER_GOOGLE_SESAME;
                                                         break;
                                                      case 70014:
                                                         provider = DataProvider.PROVIDER_GOOGLE_GT;
                                                         break;
                                                      default:
                                                         // Holds 70193 to 70203, eleven consecutive ids.
                                                         switch(providerId) {
                                                         case 70193:
                                                            provider = DataProvider.PROVIDER_US_CENSUS;
                                                            break;
                                                         case 70194:
                                                            provider = DataProvider.PROVIDER_US_POSTAL_SERVICE;
                                                            break;
                                                         case 70195:
                                                            provider = DataProvider.PROVIDER_US_GEOLOGICAL_SURVEY;
                                                            break;
                                                         case 70196:
                                                            provider = DataProvider.PROVIDER_US_NATIONAL_GEOSPATIAL_INTELLIGENCE_AGENCY;
                                                            break;
                                                         case 70197:
                                                            provider = DataProvider.PROVIDER_US_SSIBL;
                                                            break;
                                                         case 70198:
                                                            provider = DataProvider.PROVIDER_US_BUREAU_OF_TRANSPORTATION_STATISTICS;
                                                            break;
                                                         case 70199:
                                                            provider = DataProvider.PROVIDER_US_NATIONAL_OCEANIC_AND_ATMOSPHERIC_ADMINISTRATION;
                                                            break;
                                                         case 70200:
                                                            provider = DataProvider.PROVIDER_US_POLAR_GEOSPATIAL_CENTER;
                                                            break;
                                                         case 70201:
                                                            provider = DataProvider.PROVIDER_US_DEPARTMENT_OF_AGRICULTURE;
                                                            break;
                                                         case 70202:
                                                            provider = DataProvider.PROVIDER_US_NPI_REGISTRY;
                                                            break;
                                                         case 70203:
                                                            provider = DataProvider.PROVIDER_US_BUREAU_OF_INDIAN_AFFAIRS;
                                                            break;
                                                         default:
                                                            // Holds 71185 and 71186, which sit between 71105 and
                                                            // 71377 in the first switch.
                                                            switch(providerId) {
                                                            case 71185:
                                                               provider = DataProvider.PROVIDER_MX_NATIONAL_INSTITUTE_STATISTICS_GEOGRAPHY;
                                                               break;
                                                            case 71186:
                                                               provider = DataProvider.PROVIDER_MX_SERVICIO_POSTAL_MEXICANO;
                                                               break;
                                                            default:
                                                               // Last switch in the cascade: 71569 to 71571. An id
                                                               // reaches this point only after missing every
                                                               // earlier switch.
                                                               switch(providerId) {
                                                               case 71569:
                                                                  provider = DataProvider.PROVIDER_AT_BUNDESAMT_FUR_EICH_UND_VERMESSUNGSWESEN;
                                                                  break;
                                                               case 71570:
                                                                  provider = DataProvider.PROVIDER_AT_NATIONAL_TOURIST_OFFICE;
                                                                  break;
                                                               case 71571:
                                                                  provider = DataProvider.PROVIDER_AT_AUSTRIA_POST;
                                                                  break;
                                                               default:
                                                                  // Terminal case. An id that gets here matched no
                                                                  // label in any switch, which covers every negative
                                                                  // id, every id above the largest listed one and
                                                                  // every unlisted gap. The null recorded here becomes
                                                                  // false at the return.
                                                                  provider = null;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } else {
         // Zero's branch: PROVIDER_ANY is chosen without consulting the switches, so zero counts
         // as known.
         provider = DataProvider.PROVIDER_ANY;
      }

      // Only nullness matters. For 4370, provider holds a constant and the method returns true.
      // For 4380, every switch falls through to the innermost default, provider is null and the
      // method returns false.
      return provider != null;
   }

   // Checks whether the given number is a valid value for the kind this instance describes.
   public final boolean isAccepted(int providerId) {
      // The argument is tested as a plain candidate number for every kind; only code 26 treats it
      // as a provider id. Every branch returns directly, so no branch falls through into the next
      // case of the outer switch.
      boolean result;
      // Codes 0 to 26 each have a case. Every other code, including 27 and any negative or large
      // code given to the public constructor, reaches the default at the bottom.
      switch(this.value) {
      case 0:
         // Code 0 lists its accepted values as stacked case labels that all share one return true.
         // Empty labels fall through to the shared statement, so each label counts as a match, and
         // adding a value means adding one label here.
         switch(providerId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 9:
         case 10:
         case 11:
         case 12:
         // After 0 to 12 with 8 missing, the set continues with 81 to 85. Everything from 13 to 80
         // is refused.
         case 81:
         case 82:
         case 83:
         case 84:
         case 85:
         // 129 and 161 stand alone, then 163 to 169 follow. 162 and everything from 130 to 160 are
         // refused.
         case 129:
         case 161:
         case 163:
         case 164:
         case 165:
         case 166:
         case 167:
         case 168:
         case 169:
         // 209 is followed by 211 to 213 and then 215 and 216. So 210 and 214 are refused although
         // their neighbours pass.
         case 209:
         case 211:
         case 212:
         case 213:
         case 215:
         case 216:
         // The largest members are 1297, 1298, 2705, 20753 and 20769. Nothing above 20769 passes
         // for code 0.
         case 1297:
         case 1298:
         case 2705:
         case 20753:
         case 20769:
            result = true;
            return result;
         // Any candidate with no label above, such as 8, 217 or a negative number, returns false.
         default:
            return false;
         }
      case 1:
         // A short-circuit chain: evaluation stops at the first equality that holds. For 1, only
         // two comparisons run; 3 fails all three and yields false.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      case 2:
         // Five comparisons cover 0 to 4. A candidate of -1 or 5 yields false.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3 || providerId == 4;
         return result;
      case 3:
         // Same three values as code 1 but written separately. For example, 2 passes at the third
         // test.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      case 4:
         // 0 to 4 again, in its own chain. 4 is the largest accepted value.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3 || providerId == 4;
         return result;
      case 5:
         // Acceptance for code 5 rests wholly on ImmutableListFactory.forNumber; the candidate
         // passes when the result differs from zero. Any exception thrown by that call propagates
         // to the caller of isAccepted, since nothing here catches it.
         result = ImmutableListFactory.forNumber(providerId) != 0;
         return result;
      case 6:
         // Same pattern as code 5 but with ProviderRangeCheck.forNumber. Nothing in this class
         // bounds the candidate before the call, so negative and very large numbers are passed
         // straight through.
         result = ProviderRangeCheck.forNumber(providerId) != 0;
         return result;
      case 7:
         // 0 to 4. For example, 3 passes at the fourth comparison and 7 fails all five.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3 || providerId == 4;
         return result;
      case 8:
         // One of the two narrowest ranges: only 0 and 1. A candidate of 2 already gives false.
         result = providerId == 0 || providerId == 1;
         return result;
      case 9:
         // Ten labels, 0 to 9, share one true result. 10 and any negative number fall to the inner
         // default.
         switch(providerId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            result = true;
            return result;
         default:
            result = false;
            return result;
         }
      case 10:
         // Four values, 0 to 3. The chain stops at the first hit, so 0 costs one comparison and 4
         // costs four before giving false.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 11:
         // Inner switch for code 11: 17 and 18, then 21 to 28. 19 and 20 have no label, and since
         // 0 has none either, isAccepted(0) is false for this code.
         switch(providerId) {
         case 17:
         case 18:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
            result = true;
            return result;
         default:
            result = false;
            return result;
         }
      case 12:
         // Eight labels, 0 to 7. 8 is the first positive candidate refused.
         switch(providerId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            result = true;
            return result;
         default:
            result = false;
            return result;
         }
      case 13:
         // 0 to 3 for code 13. A candidate of 4 falls out after the fourth comparison.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 14:
         // Only 0, 1 and 2 for code 14.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      case 15:
         // 0 to 3 for code 15, written the same way as code 13's chain.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 16:
         // 0 to 3 for code 16.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 17:
         // Code 17 stops at 2, so 3 is refused here although codes 15 and 16 accept it.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      case 18:
         // 0 to 3 for code 18.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 19:
         // Code 19 accepts only 0 and 1, matching code 8.
         result = providerId == 0 || providerId == 1;
         return result;
      case 20:
         // 0 to 3 for code 20.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 21:
         // 0, 1 and 2 for code 21.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      case 22:
         // 0 to 4 for code 22, matching codes 2, 4 and 7.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3 || providerId == 4;
         return result;
      case 23:
         // 0 to 3 for code 23.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 24:
         // 0 to 3 for code 24.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3;
         return result;
      case 25:
         // Code 25 compares against ten separate values: 0 to 4 and the powers of two from 8 to
         // 128. It never splits the candidate into bits, so 128 passes but 12 (8 plus 4), 136 (128
         // plus 8) and 255 are refused.
         result = providerId == 0 || providerId == 1 || providerId == 2 || providerId == 3 || providerId == 4 || providerId == 8 || providerId == 16 || providerId == 32 || providerId == 64 || providerId == 128;
         return result;
      case 26:
         // Code 26 delegates to isKnownProvider, the only branch whose set comes from the
         // provider-id table. For example, 4370 and 0 pass, while 4612 and -1 do not.
         result = this.isKnownProvider(providerId);
         return result;
      default:
         // The default covers code 27 and every code outside 0 to 27: only 0, 1 and 2 pass. For
         // example, new ProviderKind(100).isAccepted(2) is true and isAccepted(3) is false.
         result = providerId == 0 || providerId == 1 || providerId == 2;
         return result;
      }
   }

   static {
      // Runs once when the class is initialized and builds each constant with the number in its
      // name, so KIND_n gets code n. Because isAccepted reads only the code, these constants
      // behave exactly like any other instance created with the same number.
      KIND_0 = new ProviderKind(0);
      KIND_1 = new ProviderKind(1);
      KIND_2 = new ProviderKind(2);
      KIND_3 = new ProviderKind(3);
      KIND_4 = new ProviderKind(4);
      KIND_5 = new ProviderKind(5);
      KIND_6 = new ProviderKind(6);
      KIND_7 = new ProviderKind(7);
      KIND_8 = new ProviderKind(8);
      KIND_9 = new ProviderKind(9);
      KIND_10 = new ProviderKind(10);
      KIND_11 = new ProviderKind(11);
      KIND_12 = new ProviderKind(12);
      KIND_13 = new ProviderKind(13);
      KIND_14 = new ProviderKind(14);
      KIND_15 = new ProviderKind(15);
      KIND_16 = new ProviderKind(16);
      KIND_17 = new ProviderKind(17);
      KIND_18 = new ProviderKind(18);
      KIND_19 = new ProviderKind(19);
      KIND_20 = new ProviderKind(20);
      KIND_21 = new ProviderKind(21);
      KIND_22 = new ProviderKind(22);
      KIND_23 = new ProviderKind(23);
      KIND_24 = new ProviderKind(24);
      KIND_25 = new ProviderKind(25);
      KIND_26 = new ProviderKind(26);
      KIND_27 = new ProviderKind(27);
   }
}
